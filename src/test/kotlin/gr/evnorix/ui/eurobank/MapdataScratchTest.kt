package gr.evnorix.ui.eurobank

import androidx.test.core.app.ActivityScenario
import gr.evnorix.DeviceTestRunner
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(DeviceTestRunner::class)
class MapdataScratchTest {
    @Test
    fun noServer() {
        System.setProperty("evnorix.api.url", "http://127.0.0.1:1/")
        ActivityScenario.launch(EurobankMapsActivityCompose::class.java)
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        System.clearProperty("evnorix.api.url")
    }
}
