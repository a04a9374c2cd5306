/*
 * Shows a searchable list of branches and ATMs, with a floating button that hands control back to
 * the map. The caller supplies the items, the language, the optional user location and two
 * callbacks; the screen itself keeps only the search query. On each recomposition the items are
 * filtered by that query, and each match becomes a BranchAndAtmItem row. Row taps and the button
 * press go back to the caller. An effect keyed on isModalHidden hides the keyboard and clears the
 * query on first composition and whenever that flag changes.
 */
package gr.evnorix.ui.eurobank.component.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.bar.EurobankMapsSearchBar
import gr.evnorix.ui.eurobank.component.button.EurobankMapsFloatingActionButton
import gr.evnorix.ui.eurobank.component.listitem.BranchAndAtmItem
import gr.evnorix.ui.eurobank.model.AtmFilterDataUI
import gr.evnorix.ui.eurobank.model.BranchFilterDataUI
import gr.evnorix.ui.eurobank.model.CoordinatesUI
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.ui.eurobank.model.LocalizedDataUI
import gr.evnorix.ui.eurobank.model.StoreDataUI
import gr.evnorix.ui.eurobank.model.WorkingDaysAndHoursDataUI
import gr.evnorix.utils.extensions.calculateDistance
import gr.evnorix.utils.extensions.format

/**
 * Stateless apart from the search query: items, language and currentLocation come from the caller,
 * and a row tap passes the whole item back through onItemSelected. A null currentLocation is
 * allowed and only blanks the distance text.
 */
@Composable
fun BranchesAndAtmsListScreen(
    items: List<EurobankMapItemUpdatedUI>,
    isModalHidden: Boolean,
    language: String,
    selectedType: EurobankType,
    currentLocation: LatLng?,
    onItemSelected: (EurobankMapItemUpdatedUI) -> Unit,
    onMapButtonClicked: () -> Unit
) {
    // Held only in remember, so the query does not survive the screen leaving composition. The
    // effect below also resets it.
    var searchQuery by remember { mutableStateOf("") }
    // The controller can be null, which is why the effect below calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect runs once on first composition and again on every change of isModalHidden,
    // whether it flips to true or to false. For example, false to true and then back to false
    // clears the query twice, so a reopened list always starts unfiltered.
    LaunchedEffect(isModalHidden) {
        keyboardController?.hide()
        searchQuery = ""
    }

    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // The result is not remembered, so the list is filtered again on every recomposition,
        // including each keystroke. With an empty query, contains("") is true for any name, so
        // every item passes and the full list shows.
        val filteredItems = items.filter { item ->
            val localizedData =
                if (language == "el") item.elLocalizedData else item.enLocalizedData

            // An item matches when the query is a case-insensitive substring of its name or of any
            // of six localized fields. A null field counts as no match because of the == true
            // check. The name is checked the same way in every language. "el" selects the Greek
            // data and any other value selects English, so with "en" the query "athens" matches
            // the preview branch through its town.
            item.name.contains(searchQuery,ignoreCase = true)
                || localizedData.address?.contains(searchQuery, ignoreCase = true) == true
                || localizedData.postcode?.contains(searchQuery, ignoreCase = true) == true
                || localizedData.town?.contains(searchQuery, ignoreCase = true) == true
                || localizedData.area?.contains(searchQuery, ignoreCase = true) == true
                || localizedData.country?.contains(searchQuery, ignoreCase = true) == true
                || localizedData.prefecture?.contains(searchQuery, ignoreCase = true) == true
        }

        // TopStart alignment lays out the column, and the floating button below overlays the list
        // in the bottom-end corner.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bar is controlled: it displays searchQuery and writes each edit back to it.
                // That write recomposes the screen and refilters the list.
                EurobankMapsSearchBar(
                    searchQuery = searchQuery,
                    userLanguage = language,
                    onSearchChanged = { searchQuery = it },
                )

                // Rows are spaced 8.dp apart on a white background.
                LazyColumn(
                    modifier = Modifier.background(Color.White),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // No key is given, so rows are tracked by their position in filteredItems. The
                    // row at a given index can change as the query changes.
                    items(filteredItems) { item ->
                        val localizedData =
                            if (language == "el") item.elLocalizedData else item.enLocalizedData
                        // The title is locationName when it has text, otherwise placeName,
                        // otherwise an empty string. In the preview, the English branch gets
                        // "Athens" and the ATM, whose locationName is null, falls back to "ATM 2".
                        val title =
                            if (localizedData.locationName.isNullOrEmpty()) localizedData.placeName.orEmpty()
                            else localizedData.locationName


                        // A null address is shown as an empty string rather than being passed on
                        // as null.
                        BranchAndAtmItem(
                            type = item.type,
                            userLanguage = language,
                            title = title,
                            address = localizedData.address.orEmpty(),
                            distance = currentLocation?.let {
                                // The distance text is computed only when the caller supplies a
                                // location, from that location to item.position. Without a
                                // location the row gets an empty string.
                                it.calculateDistance(item.position).format(1)
                            } ?: "",
                            onClick = {
                                onItemSelected(item)
                            }
                        )
                    }

                }
            }

            // Drawn after the Column inside the Box, so it stays on top of the list at the
            // bottom-end with 16.dp padding. A press only calls onMapButtonClicked.
            EurobankMapsFloatingActionButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                containerColor = 0xFF176EB0,
                tintColor = 0xFFFFFFFF,
                icon = R.drawable.ic_fab_map_view,
                onClick = onMapButtonClicked
            )
        }
    }
}

/**
 * The preview uses two sample items: a branch with a locationName and an ATM without one, so both
 * title paths render. Its currentLocation equals both items' coordinates.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBranchesAndAtmsListScreen() {
    // With isModalHidden false and language "en", the preview shows the English fields. The query
    // starts empty, so both items are listed.
    BranchesAndAtmsListScreen(
        items = listOf(
            EurobankMapItemUpdatedUI(
                id = 1,
                name = "Branch 1",
                type = EurobankType.BRANCH,
                coordinates = CoordinatesUI(latitude = 39.8667, longitude = 22.4167),
                storeData = StoreDataUI("1234567890", "0987654321"),
                atmFilterData = null,
                branchFilterData = BranchFilterDataUI(true, true, false, true, false),
                elLocalizedData = LocalizedDataUI(
                    placeName = "Κατάστημα 1",
                    locationName = "Αθήνα",
                    address = "Λεωφ. Συγγρού 123",
                    googleAddress = "Google Address EL",
                    town = "Αθήνα",
                    area = "Κέντρο",
                    prefecture = "Αττικής",
                    postcode = "11745",
                    country = "Ελλάδα",
                    placeDescription = "Κατάστημα 1",
                    city = "Αθήνα"
                ),
                enLocalizedData = LocalizedDataUI(
                    placeName = "Branch 1",
                    locationName = "Athens",
                    address = "123 Syngrou Ave",
                    googleAddress = "Google Address EN",
                    town = "Athens",
                    area = "Center",
                    prefecture = "Attica",
                    postcode = "11745",
                    country = "Greece",
                    placeDescription = "Branch 1",
                    city = "Athens"
                ),
                workingHours = WorkingDaysAndHoursDataUI(
                    workingHoursMonday = "09:00-17:00",
                    workingHoursTuesday = "09:00-17:00",
                    workingHoursWednesday = "09:00-17:00",
                    workingHoursThursday = "09:00-17:00",
                    workingHoursFriday = "09:00-17:00",
                    workingHoursSaturday = "Closed",
                    workingHoursSunday = "Closed",
                    followsHolidays = true,
                    localHolidays = "Local holidays",
                    customerService = "24hrs (Apr-Oct)"
                ),
                distance = "10 km"
            ),
            EurobankMapItemUpdatedUI(
                id = 2,
                name = "ATM 2",
                type = EurobankType.ATM,
                coordinates = CoordinatesUI(latitude = 39.8667, longitude = 22.4167),
                storeData = StoreDataUI(null, null),
                atmFilterData = AtmFilterDataUI(true, true, false),
                branchFilterData = null,
                elLocalizedData = LocalizedDataUI(
                    placeName = "ATM 2",
                    locationName = null,
                    address = "Λεωφ. Κηφισίας 123",
                    googleAddress = "Google Address EL",
                    town = "Αθήνα",
                    area = "Μαρούσι",
                    prefecture = "Αττικής",
                    postcode = "15124",
                    country = "Ελλάδα",
                    placeDescription = "ATM 2",
                    city = "Αθήνα"
                ),
                enLocalizedData = LocalizedDataUI(
                    placeName = "ATM 2",
                    locationName = null,
                    address = "123 Kifissias Ave",
                    googleAddress = "Google Address EN",
                    town = "Athens",
                    area = "Marousi",
                    prefecture = "Attica",
                    postcode = "15124",
                    country = "Greece",
                    placeDescription = "ATM 2",
                    city = "Athens"
                ),
                workingHours = WorkingDaysAndHoursDataUI(
                    workingHoursMonday = "24hrs",
                    workingHoursTuesday = "24hrs",
                    workingHoursWednesday = "24hrs",
                    workingHoursThursday = "24hrs",
                    workingHoursFriday = "24hrs",
                    workingHoursSaturday = "24hrs",
                    workingHoursSunday = "24hrs",
                    followsHolidays = false,
                    localHolidays = null,
                    customerService = "24hrs (Apr-Oct)"
                ),
                distance = "20 km"
            )
        ),
        isModalHidden = false,
        language = "en",
        selectedType = EurobankType.ATM,
        currentLocation = LatLng(39.8667, 22.4167),
        onItemSelected = {},
        onMapButtonClicked = {}
    )
}
