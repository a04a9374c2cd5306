package gr.evnorix.ui.eurobank

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import gr.evnorix.DeviceTestRunner
import java.lang.reflect.Proxy
import gr.evnorix.stubs.EurobankApiStub
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class EurobankMapsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun start(language: String): ActivityScenario<EurobankMapsActivityCompose> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("evnorix_preferences", Context.MODE_PRIVATE).edit().putString("language", language).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.98; longitude = 23.73; time = 1 })
        val scenario = ActivityScenario.launch(EurobankMapsActivityCompose::class.java)
        compose.waitUntil(10_000) {
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo), true)
                .fetchSemanticsNodes().isEmpty()
        }
        return scenario
    }

    @Test
    fun explore() {
        start("en")
        println(compose.onRoot(true).printToString())
    }

    companion object {
        private lateinit var stub: EurobankApiStub

        @BeforeClass @JvmStatic
        fun startStub() {
            // Stand-in for the Play services side of CameraUpdateFactory, a device service that
            // Robolectric lacks: each camera update just wraps its arguments.
            CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java))
                { _, _, args -> ObjectWrapper.wrap(args) } as ICameraUpdateFactoryDelegate)
            stub = EurobankApiStub(0, Paths.get(EurobankMapsScreenTest::class.java.getResource("/letsplace.json")!!.toURI()))
            System.setProperty("evnorix.api.url", "http://127.0.0.1:${stub.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }
}
