/*
 * Composes the description card for the selected item and renders nothing while no item is
 * selected. Each displayed string is derived from the item, the view model, the user language and
 * the current location. Those strings and a redirection callback are then handed to
 * BranchAndAtmDescription. Because the State values are read during composition, a change to the
 * selection, language, type or location recomposes the card.
 */
package gr.evnorix.ui.eurobank

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.modal.BranchAndAtmDescription
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.ui.eurobank.model.getAtmHours
import gr.evnorix.ui.eurobank.model.getBranchHours
import gr.evnorix.ui.eurobank.model.toLocalizedString
import gr.evnorix.utils.extensions.calculateDistance
import gr.evnorix.utils.extensions.format
import gr.evnorix.utils.extensions.getLocalizedString

class EurobankSheetContent(
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val viewModel: EurobankMapsViewModel,
    private val userLanguage: State<String>,
    private val context: Context,
    private val selectedType: State<EurobankType>,
    private val currentLocation: State<LatLng?>,
) {
    @Composable
    operator fun invoke() {
        selectedItem.value?.let { item ->
            val status = viewModel.getOpenStatus(item)
            // Only the language "el" picks the Greek data, and every other language uses English.
            // A null or empty location name falls back to the place name, and then to an empty
            // string.
            val label =
                if (userLanguage.value == "el") {
                    item.elLocalizedData.locationName?.takeIf { it.isNotEmpty() }
                        ?: item.elLocalizedData.placeName.orEmpty()
                } else {
                    item.enLocalizedData.locationName?.takeIf { it.isNotEmpty() }
                        ?: item.enLocalizedData.placeName.orEmpty()
                }
            // The label follows the selected type rather than the item itself. For a branch, a
            // space and the item id are appended after the singular label.
            val type =
                when (selectedType.value) {
                    EurobankType.ATM -> context.getLocalizedString(R.string.atms_lowercase, userLanguage.value)
                    EurobankType.BRANCH -> context.getLocalizedString(R.string.branches_singular, userLanguage.value) + " " + item.id
                }
            val address =
                if (userLanguage.value == "el") {
                    item.elLocalizedData.address.orEmpty()
                } else {
                    item.enLocalizedData.address.orEmpty()
                }
            val openingStatus = status.toLocalizedString()
            // With no known current location the distance is an empty string. Otherwise the
            // distance to the item is passed through format(1).
            val distance = currentLocation.value?.let { current ->
                current.calculateDistance(item.position)
                    .format(1)
            }.orEmpty()
            // Branch hours come from the working hours alone, while ATM hours need the item and
            // the context.
            val hours = if (selectedType.value == EurobankType.BRANCH) {
                item.workingHours.getBranchHours()
            } else {
                item.getAtmHours(context)
            }
            val service = viewModel.getServicesAvailable(item, context)
            // A missing telephone or fax becomes an empty string.
            val telephone = item.storeData.telephone.orEmpty()
            val fax = item.storeData.fax.orEmpty()

            // The redirection tap passes the context and the item to the view model.
            BranchAndAtmDescription(
                userLanguage = userLanguage.value,
                branchTitle = label,
                branchDescription = type,
                branchStatus = openingStatus,
                status = status,
                branchDistance = distance,
                branchAddress = address,
                branchSchedule = hours,
                branchServices = service,
                branchPhone = telephone,
                branchFax = fax,
                onRedirectionClicked = {
                    viewModel.onViewMapClicked(context, item)
                },
            )
        }
    }
}
