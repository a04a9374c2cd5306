/*
 * Tests the map screen against a local HTTP stub fed from a JSON file. startStub installs the
 * camera delegate, starts the stub on a free port and points the app at it through the
 * evnorix.api.url system property, which stopStub clears after each test. The view model is read
 * through ViewModelProvider on the running activity, and loading counts as finished once no
 * indeterminate progress node is left. The tests cover opening the map from the page with
 * filtering, the location permission path with the radius filter, and a server error.
 */
package gr.evnorix.ui.eurobank

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import gr.evnorix.DeviceTestRunner
import gr.evnorix.R
import gr.evnorix.stubs.EurobankApiStub
import gr.evnorix.ui.eurobank.model.ATMFilterType
import gr.evnorix.ui.eurobank.model.BranchFilterType
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.ui.main.MainActivity
import gr.evnorix.ui.webview.CustomWebview
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(DeviceTestRunner::class)
class EurobankMapsActivityComposeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var stub: EurobankApiStub
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One such node remains while data is missing, so none means loaded, and one still present
     * after an error means loading never finished.
     */
    private val loading = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    private fun startStub(data: Path) {
        // Done first so camera moves made as soon as data arrives find a delegate.
        installCameraUpdateFactory()
        // Port 0 lets the stub pick a free port, which port() reads back for the base URL.
        stub = EurobankApiStub(0, data)
        // Set before any activity is launched in each test.
        System.setProperty("evnorix.api.url", "http://127.0.0.1:${stub.port()}/")
    }

    private fun startStub() = startStub(Paths.get(javaClass.getResource("/letsplace.json")!!.toURI()))

    @After
    fun stopStub() {
        stub.stop()
        System.clearProperty("evnorix.api.url")
    }

    private fun ActivityScenario<EurobankMapsActivityCompose>.viewModel(): EurobankMapsViewModel {
        lateinit var viewModel: EurobankMapsViewModel
        // ViewModelProvider on the activity returns the instance the screen already holds in its
        // store, not a new one.
        onActivity { viewModel = ViewModelProvider(it)[EurobankMapsViewModel::class.java] }
        return viewModel
    }

    private fun waitUntilLoaded() =
        compose.waitUntil(10_000) { compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }

    @Test
    fun openMapFromThePageLoadsBothListsAndFiltersThem() {
        startStub()
        // Built with no intent, so the main screen is entered directly, without splash or consent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<CustomWebview>(R.id.webview).send("openMap", """{"_handler":"7"}""")
        // Idling the main looper lets the message run and the map screen's intent be recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EurobankMapsActivityCompose::class.java.name, intent.component?.className)

        val scenario = ActivityScenario.launch<EurobankMapsActivityCompose>(intent)
        waitUntilLoaded()
        val viewModel = scenario.viewModel()
        // Both lists arrive complete, six items each, in id order.
        assertEquals(listOf(101, 102, 103, 104, 105, 106), viewModel.atms.value!!.map { it.id })
        assertEquals(listOf(201, 202, 203, 204, 205, 206), viewModel.branches.value!!.map { it.id })

        // Filters are chosen by their title resource ids: two for ATMs here and one for branches
        // in the next call.
        viewModel.toggleFilter(EurobankType.ATM, listOf(ATMFilterType.IS_24_HOURS.titleResId,
            ATMFilterType.IS_DEPOSIT_WITH_ENVELOP_CAPABLE.titleResId))
        viewModel.toggleFilter(EurobankType.BRANCH, listOf(BranchFilterType.HAS_AUTOMATIC_TRANSACTION_CENTERS.titleResId))
        // Lets the filtered values recompute before they are read.
        compose.waitForIdle()
        assertEquals(listOf(101, 104, 106), viewModel.filteredATMs.value.map { it.id })
        assertEquals(listOf(201, 203, 205), viewModel.filteredBranches.value.map { it.id })
    }

    @Test
    fun grantedPermissionGivesTheLastKnownLocationAndTheNearestItems() {
        startStub()
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 37.9757; longitude = 23.7350; time = 1 })

        val scenario = ActivityScenario.launch(EurobankMapsActivityCompose::class.java)
        val viewModel = scenario.viewModel()
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            // At launch the screen asks only for coarse location and has no location yet.
            assertArrayEquals(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)
            assertNull(viewModel.currentLocation.value)
            // Grants the permission in the shadow, then calls the result callback directly, since
            // Robolectric shows no dialog to answer.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        val here = LatLng(37.9757, 23.7350)
        // Read before loading is awaited, so the location is already set by the time the
        // permission result returns.
        assertEquals(here, viewModel.currentLocation.value)

        waitUntilLoaded()
        // Syntagma, Omonia, Piraeus, Kifisia are within 15 km of Syntagma square; Thessaloniki is not.
        assertEquals(listOf(101, 102, 103, 104), viewModel.getItemsWithinRadius(viewModel.atms.value!!, here).map { it.id })
        // Expected branch order is 201, 203, 202, 204, not id order, so the method reorders its
        // input as well as filtering it.
        assertEquals(listOf(201, 203, 202, 204), viewModel.getItemsWithinRadius(viewModel.branches.value!!, here).map { it.id })
    }

    @Test
    fun serverErrorLeavesTheListsEmptyWithoutACrash() {
        startStub(Paths.get("no-such-data-file.json")) // the stand-in answers 500
        val scenario = ActivityScenario.launch(EurobankMapsActivityCompose::class.java)
        val viewModel = scenario.viewModel()
        // A fixed two-second window instead of waitUntilLoaded, since the loading indicator never
        // goes away here.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            compose.waitForIdle()
            Thread.sleep(50)
        }
        // Failed requests leave the raw lists null, so the loading node stays, while the filtered
        // lists fall back to empty.
        assertNull(viewModel.atms.value)
        assertNull(viewModel.branches.value)
        compose.onNode(loading).assertExists()
        assertEquals(emptyList<Any>(), viewModel.filteredATMs.value)
        assertEquals(emptyList<Any>(), viewModel.filteredBranches.value)
        // The activity is still resumed, so the error neither crashed nor finished it.
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
    }
}
