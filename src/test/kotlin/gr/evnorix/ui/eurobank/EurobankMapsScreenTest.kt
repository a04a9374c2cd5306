/*
 * Drives the map activity end to end under Robolectric. A local HTTP server, started once for the
 * class, serves the location data. Each test stores the app language, sets up a granted location
 * fix, launches the activity and waits for loading to finish before acting. Semantics matchers
 * kept as fields find the list sheet, card row, search bar and filter badge by tree structure
 * rather than by test tags, and the listed and card helpers build on them. The tests then click
 * through the top bar, filter sheet, search, cards and description sheet, and check texts, counts,
 * card positions and the navigation intent.
 */
package gr.evnorix.ui.eurobank

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import gr.evnorix.DeviceTestRunner
import gr.evnorix.stubs.EurobankApiStub
import java.lang.reflect.Proxy
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The map screen from its activity, fed by the API stand-in, with the user near Syntagma (Athens).
 * The map surface itself needs Play services and stays blank; everything around it is checked.
 */
@RunWith(DeviceTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class EurobankMapsScreenTest {
    /**
     * createEmptyComposeRule hosts no content of its own; it attaches to whatever Compose UI the
     * launched activity sets, so start must run before any node lookup.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches nodes whose role is Button. The tests pair it with a sibling condition to single out
     * one icon button, because onNode fails when more than one node matches.
     */
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    /**
     * Matches any horizontally scrollable node; while cards are shown, the card row is expected to
     * be the only one.
     */
    private val cardRow = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    /**
     * Matches a node with an editable text field somewhere beneath it; it is used only to anchor
     * listSheet.
     */
    private val searchBar = hasAnyDescendant(hasSetTextAction())
    /**
     * Requiring the search bar as a sibling keeps other vertically scrollable nodes from matching
     * the list.
     */
    private val listSheet = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnySibling(searchBar)
    /**
     * Matches nodes under a parent of the Filter icon, so a text of 1 found here is the count
     * beside that icon and not any other 1 on screen.
     */
    private val filterBadge = hasAnyAncestor(hasAnyChild(hasContentDescription("Filter")))

    /**
     * Puts in place the device state the screen reads at launch, then launches it. It returns the
     * scenario so a test can reach the activity later.
     */
    private fun start(language: String): ActivityScenario<EurobankMapsActivityCompose> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stores the language under the preference file and key this test relies on;
        // greekTextsFollowTheAppLanguage needs it to take effect before launch.
        app.getSharedPreferences("evnorix_preferences", Context.MODE_PRIVATE).edit().putString("language", language).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enables the GPS provider and gives it a last known fix, so the screen has a position at
        // once; the distances the tests expect, such as 0.7 km, depend on this point.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.98; longitude = 23.73; time = 1 })
        // launch returns once the activity is resumed, but the lists still have to arrive from the
        // local server, hence the wait below.
        val scenario = ActivityScenario.launch(EurobankMapsActivityCompose::class.java)
        // The loading overlay goes once both lists have arrived from the stand-in.
        compose.waitUntil(10_000) {
            // The true argument searches the unmerged tree, so a progress indicator merged into a
            // parent still counts. waitUntil throws if one remains after 10 seconds.
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo), true)
                .fetchSemanticsNodes().isEmpty()
        }
        return scenario
    }

    /**
     * The click-action condition narrows the match to the clickable search icon that opens the
     * list sheet.
     */
    private fun openList() = compose.onNode(hasContentDescription("Search Icon") and hasClickAction()).performClick()
    /**
     * hasParent checks only the direct parent. In the merged tree each row is one node carrying
     * all its texts, so a name matches a list row and not a card or the description, and the row's
     * other texts, such as the distance, can be asserted on the same node.
     */
    private fun listed(name: String) = compose.onNode(hasText(name) and hasParent(listSheet))
    private fun card(name: String) = compose.onNode(hasText(name) and hasParent(cardRow))
    // The filter rows: All, then Open 24/7, Envelope deposit, Banknote deposit.
    private fun checkbox(index: Int) = compose.onAllNodes(isToggleable())[index]

    @Test
    fun topBarSwitchesBetweenAtmsAndBranches() {
        start("en")
        openList()
        listed("ATM Syntagma").assertIsDisplayed()

        // The type switch takes two clicks: first the label of the type shown, then the option for
        // the other type.
        compose.onNodeWithText("ATMs").performClick()
        compose.onNodeWithText("Branches").performClick()

        listed("Syntagma Branch").assertIsDisplayed()
        // assertDoesNotExist rather than assertIsNotDisplayed: after the switch, the ATM rows
        // leave the tree altogether.
        listed("ATM Syntagma").assertDoesNotExist()
        compose.onNodeWithText("Branches").assertIsDisplayed()
    }

    @Test
    fun filtersSheetAppliesCountsAndCloseRestores() {
        start("en")
        compose.onNodeWithContentDescription("Filter").performClick()
        compose.onNodeWithText("Filters").assertIsDisplayed()
        checkbox(2).performClick()
        compose.onNodeWithText("Apply").performClick()

        compose.onNodeWithText("Filters").assertIsNotDisplayed()
        // After Apply, the badge shows the number of ticked filters, here one.
        compose.onNode(hasText("1") and filterBadge).assertExists()
        openList()
        // The count is read from the CollectionInfo the list sheet reports, not from rows found on
        // screen.
        assertEquals(3, compose.onNode(listSheet).fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount)
        listed("ATM Kifisia").assertIsDisplayed()
        listed("ATM Omonia").assertDoesNotExist()

        // Unticking without Apply and closing keeps the applied filter.
        compose.onNodeWithContentDescription("Filter").performClick()
        checkbox(2).performClick()
        // The only button beside the Filters title closes the sheet without applying.
        compose.onNode(button and hasAnySibling(hasText("Filters"))).performClick()
        compose.onNodeWithContentDescription("Filter").performClick()
        // Reopening shows the applied state again, not the edit made before closing.
        checkbox(2).assertIsOn()
        compose.onNode(hasText("1") and filterBadge).assertExists()
    }

    @Test
    fun listSheetSearchesAndHidesWithTheMapButton() {
        start("en")
        openList()
        listed("ATM Syntagma").assertIsDisplayed()
        listed("ATM Syntagma").assert(hasText("0.7 km"))

        val field = compose.onNode(hasSetTextAction())
        // The lower-case query still finds ATM Kifisia, so the search is expected to ignore case.
        field.performTextReplacement("kifisia")
        listed("ATM Kifisia").assertIsDisplayed()
        listed("ATM Syntagma").assertDoesNotExist()
        // This query appears in no name, yet it finds ATM Aristotelous, so the search is expected
        // to cover more than the location name.
        field.performTextReplacement("54623")
        listed("ATM Aristotelous").assertIsDisplayed()
        listed("ATM Kifisia").assertDoesNotExist()

        // The button beside the list sheet is the map button. The rows stay in the tree but are no
        // longer displayed, hence assertIsNotDisplayed.
        compose.onNode(button and hasAnySibling(listSheet)).performClick()
        listed("ATM Aristotelous").assertIsNotDisplayed()
    }

    @Test
    fun pickedItemGivesNearestCardsThenDescriptionAndNavigation() {
        val scenario = start("en")
        openList()
        listed("ATM Omonia").performClick()

        listed("ATM Omonia").assertIsNotDisplayed()
        // Within 15 km of Omonia, nearest first; the Thessaloniki ATMs are left out.
        val nearest = listOf("ATM Omonia", "ATM Syntagma", "ATM Piraeus Port", "ATM Kifisia")
        // The card row reports four columns, one per card kept.
        assertEquals(4, compose.onNode(cardRow).fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].columnCount)
        // Each card must sit at the row's 16 dp start once its index is scrolled to; a card at any
        // other index would sit elsewhere, so this loop checks the order.
        nearest.forEachIndexed { index, name ->
            compose.onNode(cardRow).performScrollToIndex(index)
            card(name).assertLeftPositionInRootIsEqualTo(16.dp)
        }
        card("ATM Piraeus Port").assert(hasText("CLOSED"))
        // Scrolls back so the first card is on screen before it is clicked.
        compose.onNode(cardRow).performScrollToIndex(0)
        card("ATM Omonia").assert(hasText("OPEN")).assert(hasText("0.5 km")).performClick()

        // The description sheet: a header over a scrolling part with address, hours and services.
        val details = hasAnyChild(hasText("Deposit of banknotes"))
        compose.onNode(hasText("Open 24/7") and hasParent(details)).assertIsDisplayed()
        compose.onNode(hasText("10 Omonia Square") and hasParent(details)).assertIsDisplayed()
        // Status and distance are matched as siblings of details, so these are the copies in the
        // description header, not the ones on the card.
        compose.onNode(hasText("OPEN") and hasAnySibling(details)).assertIsDisplayed()
        compose.onNode(hasText("0.5 km") and hasAnySibling(details)).assertIsDisplayed()
        // The navigation button is the only button beside the node that contains details.
        compose.onNode(button and hasAnySibling(hasAnyChild(details))).performClick()
        scenario.onActivity {
            // nextStartedActivity returns the intent Robolectric recorded, without launching
            // anything, and removes it from the queue.
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // The query is a latitude,longitude pair, and the package pins the intent to the
            // Google Maps app.
            assertEquals("google.navigation:q=37.9841,23.728", intent.dataString)
            assertEquals("com.google.android.apps.maps", intent.`package`)
        }
    }

    @Test
    fun greekTextsFollowTheAppLanguage() {
        val scenario = start("el")
        compose.onNodeWithContentDescription("Filter").performClick()
        compose.onNodeWithText("Φίλτρα").assertIsDisplayed()
        compose.onNodeWithText("Εφαρμογή").assertIsDisplayed()
        compose.onNodeWithText("Κατάθεση με φάκελο").assertIsDisplayed()
        compose.onNode(button and hasAnySibling(hasText("Φίλτρα"))).performClick()

        // In Greek the ATM type label reads just ATM; Καταστήματα then picks branches.
        compose.onNodeWithText("ATM").performClick()
        compose.onNodeWithText("Καταστήματα").performClick()
        openList()
        // The distance unit follows the language too: χλμ instead of km.
        listed("Κατάστημα Σύνταγμα").assert(hasText("0.7 χλμ")).assertIsDisplayed()
        // Back hides the open list first.
        compose.onNodeWithContentDescription("Back").performClick()
        listed("Κατάστημα Σύνταγμα").assertIsNotDisplayed()

        openList()
        listed("Κατάστημα Σύνταγμα").performClick()
        card("Κατάστημα Σύνταγμα").assert(hasText("Κατάστημα 201")).performClick()
        val description = hasAnySibling(hasText("Ερμού 1"))
        compose.onNode(hasText("08:00-20:00") and description).assertIsDisplayed()
        // assertExists only, so both phone numbers need not be on screen.
        compose.onNode(hasText("2103330001") and hasAnySibling(hasText("2103330002"))).assertExists()

        // With no list open, Back finishes the activity instead of closing the description.
        compose.onNodeWithContentDescription("Back").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    companion object {
        /**
         * One server shared by every test of the class; startStub creates it and stopStub stops
         * it.
         */
        private lateinit var stub: EurobankApiStub

        /**
         * Runs once before any test, because the camera factory delegate and the server URL must
         * be in place before the first activity launch uses them.
         */
        @BeforeClass @JvmStatic
        fun startStub() {
            // Stand-in for the Play services side of CameraUpdateFactory, a device service that
            // Robolectric lacks: each camera update just wraps its arguments.
            CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java))
                { _, _, args -> ObjectWrapper.wrap(args) } as ICameraUpdateFactoryDelegate)
            // Port 0 lets the system pick a free port. The data file is the letsplace.json test
            // resource, the same file the rules test reads.
            stub = EurobankApiStub(0, Paths.get(EurobankMapsScreenTest::class.java.getResource("/letsplace.json")!!.toURI()))
            // Points the app at the local server through a system property, set before any
            // activity starts.
            System.setProperty("evnorix.api.url", "http://127.0.0.1:${stub.port()}/")
        }

        /**
         * Stops the server after the last test of the class.
         */
        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }
}
