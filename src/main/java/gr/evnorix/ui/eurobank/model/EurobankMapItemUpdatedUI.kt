/*
 * Represents one ATM or branch as a map marker that the maps clustering library can group,
 * building its position, title and snippet from the stored fields on each call; distance is the
 * only mutable field.
 */
package gr.evnorix.ui.eurobank.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class EurobankMapItemUpdatedUI(
    val id: Int,
    val name: String,
    val type: EurobankType,
    val coordinates: CoordinatesUI,
    val storeData: StoreDataUI,
    val atmFilterData: AtmFilterDataUI?,
    val branchFilterData: BranchFilterDataUI?,
    val elLocalizedData: LocalizedDataUI,
    val enLocalizedData: LocalizedDataUI,
    val workingHours: WorkingDaysAndHoursDataUI,
    var distance: String? = null
) : ClusterItem {
    override fun getPosition(): LatLng {
       return LatLng(coordinates.latitude, coordinates.longitude)
    }

    override fun getTitle() = name
    /**
     * The snippet comes only from elLocalizedData, so it can be null and never uses
     * enLocalizedData.
     */
    override fun getSnippet() = elLocalizedData.address
    override fun getZIndex(): Float? = null
}
