/*
 * A Hilt view model that loads ATM and branch map items from the repository, turns them into UI
 * models and exposes them as state flows filtered by per-type flag sets. The init block reads the
 * language and starts two independent fetches. Each successful fetch replaces its list, and
 * filteredATMs and filteredBranches rerun their filter whenever that list or its filter set
 * changes. The selected type decides which list, filter set, open-status rule and services text
 * the lookup methods use. Location updates store the point and bump a counter.
 */
package gr.evnorix.ui.eurobank

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import gr.evnorix.data.eurobank.EurobankMapContent
import gr.evnorix.data.eurobank.EurobankMapRepository
import gr.evnorix.data.preferences.PreferencesRepository
import gr.evnorix.ui.eurobank.model.ATMFilterType
import gr.evnorix.ui.eurobank.model.ATMFilters
import gr.evnorix.ui.eurobank.model.BranchFilterType
import gr.evnorix.ui.eurobank.model.BranchFilters
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.ui.eurobank.model.OpenStatus
import gr.evnorix.ui.eurobank.model.WorkingDaysAndHoursDataUI
import gr.evnorix.ui.eurobank.model.getAtmOpenStatus as uiGetAtmOpenStatus
import gr.evnorix.ui.eurobank.model.getBranchOpenStatus as uiGetBranchOpenStatus
import gr.evnorix.ui.eurobank.model.getAtmServices
import gr.evnorix.ui.eurobank.model.getBranchServices
import gr.evnorix.ui.eurobank.model.toUIModel
import gr.evnorix.utils.extensions.calculateDistance
import gr.evnorix.utils.extensions.navigateToLocation
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EurobankMapsViewModel @Inject constructor(
    private val eurobankMapRepository: EurobankMapRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * Holds "en" until loadLanguage runs in init, and keeps "en" when no language is stored.
     */
    private val _language = MutableStateFlow("en")
    val language = _language.asStateFlow()

    /**
     * Null means the list has not loaded yet, which is not the same as a loaded empty list.
     * filterNotNull below skips null, so filteredBranches keeps its empty initial value until the
     * first successful fetch.
     */
    private val _branches = MutableStateFlow<List<EurobankMapItemUpdatedUI>?>(null)
    val branches = _branches.asStateFlow()

    private val _atms = MutableStateFlow<List<EurobankMapItemUpdatedUI>?>(null)
    val atms = _atms.asStateFlow()

    private val _selectedType = MutableStateFlow(EurobankType.ATM)
    val selectedType: StateFlow<EurobankType> = _selectedType.asStateFlow()

    private val _currentLocation = MutableStateFlow<LatLng?>(null)
    val currentLocation: StateFlow<LatLng?> = _currentLocation.asStateFlow()

    // Incremented on every location update so observers can react to it
    private val _updateTrigger = MutableStateFlow(0)
    /**
     * StateFlow drops a value equal to the current one, so sending the same LatLng again does not
     * re-emit currentLocation, but this counter always changes.
     */
    val updateTrigger = _updateTrigger.asStateFlow()

    /**
     * The update methods replace these filter objects whole and never change them in place.
     */
    private val _atmFilters = MutableStateFlow(ATMFilters())
    private val _branchFilters = MutableStateFlow(BranchFilters())

    /**
     * With WhileSubscribed(5000), the upstream stays active for five seconds after the last
     * collector leaves. Until a collector starts it, value stays emptyList, and getMapItemById
     * sees that empty list.
     */
    val filteredBranches = branches
        .filterNotNull()
        .combine(_branchFilters) { branches, filters ->
            filterBranches(branches, filters)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    val filteredATMs = combine(
        atms.filterNotNull(),
        _atmFilters
    ) { atms, filters ->
        filterATMs(atms, filters)
    }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList())

    /**
     * The lambda ignores the filter values it receives and reads the flows' current values through
     * getActive*. The two filter flows are combined only so that any change to them recomputes the
     * list of title resource ids.
     */
    val activeFiltersForSelectedType: StateFlow<List<Int>> = combine(
        _selectedType,
        _atmFilters,
        _branchFilters
    ) { type, _, _ ->
        when (type) {
            EurobankType.BRANCH -> getActiveBranchFilters().map { it.titleResId }
            EurobankType.ATM -> getActiveATMFilters().map { it.titleResId }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )


    /**
     * Launches one coroutine per call. A response that is not successful leaves the matching flow
     * unchanged, so a first failure keeps it null.
     */
    private fun fetch(eurobankType: EurobankType) {
        viewModelScope.launch {
            val contents = when (eurobankType) {
                EurobankType.ATM -> {
                    eurobankMapRepository.fetchEurobankMapItems(EurobankMapContent.ATM)
                }
                EurobankType.BRANCH -> {
                    eurobankMapRepository.fetchEurobankMapItems(EurobankMapContent.BRANCH)
                }
            }
            if (contents.isSuccessful) {
                // A successful response with no body becomes an empty list. That list is non-null,
                // so it passes filterNotNull and is published as "loaded, nothing found".
                val list = contents.body()?: emptyList()
                // Each response element carries a group of items, and these are merged into one
                // list. For example, groups of 3 and 4 items give 7.
                val contentItems = list.flatMap { it.contentItems }
                val updatedUIModels = contentItems.map { it.toUIModel(eurobankType) }
                when(eurobankType){
                    EurobankType.ATM -> {
                        updatedUIModels.forEach{
                            Log.d("Debugging", "ATMS = $it")
                        }
                        _atms.emit(updatedUIModels)
                    }
                    EurobankType.BRANCH -> {
                        updatedUIModels.forEach {
                            Log.d("Debugging", "BRANCHES = $it")
                        }
                        _branches.emit(updatedUIModels)
                    }
                }
            }
        }
    }
    private fun filterATMs(
        atms: List<EurobankMapItemUpdatedUI>,
        filters: ATMFilters
    ): List<EurobankMapItemUpdatedUI> {
        // Each filter that is off lets every ATM through. Each filter that is on keeps only ATMs
        // whose matching field is true, and a null atmFilterData fails any filter that is on. For
        // example, with only is24Hours on, only ATMs with customerService24h == true remain.
        // hoursCreditDepositCapable is checked against billDeposit.
        return atms.filter { atm ->
            (!filters.is24Hours || atm.atmFilterData?.customerService24h == true) &&
                    (!filters.isDepositWithEnvelopCapable || atm.atmFilterData?.envelopDeposit == true) &&
                    (!filters.hoursCreditDepositCapable || atm.atmFilterData?.billDeposit == true)
        }
    }

    /**
     * hasAutomaticTransactionCenters is checked against aps, and hasSpecialTellerServices against
     * specialTreasury.
     */
    private fun filterBranches(
        branches: List<EurobankMapItemUpdatedUI>,
        filters: BranchFilters
    ): List<EurobankMapItemUpdatedUI> {
        // Same rule as for ATMs: an active filter keeps only branches whose flag is true, and a
        // null branchFilterData fails every active filter.
        return branches.filter { branch ->
            (!filters.hasDepositBoxes || branch.branchFilterData?.depositBoxes == true) &&
                    (!filters.offersWiFi || branch.branchFilterData?.wifiAvailable == true) &&
                    (!filters.hasExtendedHours || branch.branchFilterData?.extendedHours == true) &&
                    (!filters.hasAutomaticTransactionCenters || branch.branchFilterData?.aps == true) &&
                    (!filters.hasSpecialTellerServices || branch.branchFilterData?.specialTreasury == true)
        }
    }




    /**
     * Returns the active filter types in this fixed order. That order sets the order of the ids in
     * activeFiltersForSelectedType.
     */
    private fun getActiveATMFilters(): List<ATMFilterType> {
        return listOfNotNull(
            if (_atmFilters.value.is24Hours) ATMFilterType.IS_24_HOURS else null,
            if (_atmFilters.value.isDepositWithEnvelopCapable) ATMFilterType.IS_DEPOSIT_WITH_ENVELOP_CAPABLE else null,
            if (_atmFilters.value.hoursCreditDepositCapable) ATMFilterType.HOURS_CREDIT_DEPOSIT_CAPABLE else null
        )
    }

    /**
     * The order here differs from the order of checks in filterBranches. Only this order affects
     * the output.
     */
    private fun getActiveBranchFilters(): List<BranchFilterType> {
        return listOfNotNull(
            if (_branchFilters.value.hasAutomaticTransactionCenters) BranchFilterType.HAS_AUTOMATIC_TRANSACTION_CENTERS else null,
            if (_branchFilters.value.hasExtendedHours) BranchFilterType.HAS_EXTENDED_HOURS else null,
            if (_branchFilters.value.hasDepositBoxes) BranchFilterType.HAS_DEPOSIT_BOXES else null,
            if (_branchFilters.value.offersWiFi) BranchFilterType.OFFERS_WIFI else null,
            if (_branchFilters.value.hasSpecialTellerServices) BranchFilterType.HAS_SPECIAL_TELLER_SERVICES else null
        )
    }



    /**
     * This block must stay below the state flow declarations, because property initializers and
     * init blocks run in textual order and fetch writes _atms and _branches.
     */
    init {
        loadLanguage()
        fetch(EurobankType.ATM)
        fetch(EurobankType.BRANCH)
    }

    private fun getAtmOpenStatus(
        item: EurobankMapItemUpdatedUI,
    ): OpenStatus {
        // Calls the model-layer extension, which is imported under an alias so it does not clash
        // with this member's name.
        return item.uiGetAtmOpenStatus()
    }

    private fun getBranchOpenStatus(
        workingDays: WorkingDaysAndHoursDataUI,
        currentTime: Calendar
    ): OpenStatus {
        return workingDays.uiGetBranchOpenStatus(currentTime)
    }

    /**
     * For every entry of the selected type's filter enum, in declaration order, pairs its title
     * resource id with whether it is active. For example, with only IS_24_HOURS on, the ATM list
     * marks that entry true and every other entry false. The active list is rebuilt for each
     * entry.
     */
    fun getFilterDataForSelectedType(selectedType: EurobankType): List<Pair<Int, Boolean>> {
        return when (selectedType) {
            EurobankType.BRANCH -> {
                BranchFilterType.entries.map { filterType ->
                    filterType.titleResId to getActiveBranchFilters().contains(filterType)
                }
            }

            EurobankType.ATM -> {
                ATMFilterType.entries.map { filterType ->
                    filterType.titleResId to getActiveATMFilters().contains(filterType)
                }
            }
        }
    }

    /**
     * Keeps items whose calculateDistance from center is at most radiusKm, inclusive, and sorts
     * them nearest first. For example, distances of 3, 20 and 8 with the default 15 give the items
     * at 3 and 8, in that order.
     */
    fun getItemsWithinRadius(
        items: List<EurobankMapItemUpdatedUI>,
        center: LatLng,
        radiusKm: Double = 15.0
    ): List<EurobankMapItemUpdatedUI> {

        return items
            .filter { item ->
                center.calculateDistance(item.position) <= radiusKm
            }
            .sortedBy { item ->
                center.calculateDistance(item.position)
            }
    }

    /**
     * Searches only the filtered list of the selected type. An id hidden by an active filter, or
     * belonging to the other type, returns null.
     */
    fun getMapItemById(id: Int): EurobankMapItemUpdatedUI? {
        return when (selectedType.value) {
            EurobankType.BRANCH -> filteredBranches.value.firstOrNull { it.id == id }
            EurobankType.ATM -> filteredATMs.value.firstOrNull { it.id == id }
        }
    }

    /**
     * The rule is chosen by selectedType, not by the item, so callers must pass an item of the
     * selected type. The default time is taken fresh on each call.
     */
    fun getOpenStatus(
        item: EurobankMapItemUpdatedUI,
        currentTime: Calendar = Calendar.getInstance()
    ): OpenStatus {
        return when (selectedType.value) {
            EurobankType.BRANCH -> getBranchOpenStatus(item.workingHours, currentTime)
            EurobankType.ATM -> getAtmOpenStatus(item)
        }
    }

    /**
     * As with getOpenStatus, the selected type and not the item decides which services text is
     * built.
     */
    fun getServicesAvailable(item: EurobankMapItemUpdatedUI, context: Context): List<String> {
        return when (selectedType.value) {
            EurobankType.BRANCH -> item.getBranchServices(context)
            EurobankType.ATM -> item.getAtmServices(context)
        }
    }

    fun navigateToLocation(context: Context, latitude: Double, longitude: Double) {
        context.navigateToLocation(latitude, longitude)
    }

    /**
     * Builds a NavigateToItemHandler with this view model, the context and the item, invokes it at
     * once and returns its result.
     */
    fun onViewMapClicked(context: Context, item: EurobankMapItemUpdatedUI) = NavigateToItemHandler(this, context, item)()

    /**
     * Wraps the type in a new mutableStateOf on each call, so nothing is kept between toggles.
     */
    fun toggleFilter(type: EurobankType, ids: List<Int>) = EurobankMapsFiltersUpdater(this, mutableStateOf(type))(ids)

    /**
     * The ids are filter title resource ids. The whole filter object is replaced, so any filter
     * missing from activeIds is switched off, an empty list clears all of them, and ids that match
     * no ATM filter are ignored.
     */
    fun updateATMFilters(activeIds: List<Int>) {
        _atmFilters.value = ATMFilters(
            is24Hours = activeIds.contains(ATMFilterType.IS_24_HOURS.titleResId),
            isDepositWithEnvelopCapable = activeIds.contains(ATMFilterType.IS_DEPOSIT_WITH_ENVELOP_CAPABLE.titleResId),
            hoursCreditDepositCapable = activeIds.contains(ATMFilterType.HOURS_CREDIT_DEPOSIT_CAPABLE.titleResId)
        )
    }

    /**
     * Works the same way as updateATMFilters, but for the five branch flags.
     */
    fun updateBranchFilters(activeIds: List<Int>) {
        _branchFilters.value = BranchFilters(
            hasAutomaticTransactionCenters = activeIds.contains(BranchFilterType.HAS_AUTOMATIC_TRANSACTION_CENTERS.titleResId),
            hasExtendedHours = activeIds.contains(BranchFilterType.HAS_EXTENDED_HOURS.titleResId),
            hasDepositBoxes = activeIds.contains(BranchFilterType.HAS_DEPOSIT_BOXES.titleResId),
            offersWiFi = activeIds.contains(BranchFilterType.OFFERS_WIFI.titleResId),
            hasSpecialTellerServices = activeIds.contains(BranchFilterType.HAS_SPECIAL_TELLER_SERVICES.titleResId)
        )
    }

    /**
     * The location is stored before the counter changes, so an observer reacting to the counter
     * reads the new location.
     */
    fun updateCurrentLocation(location: LatLng) {
        _currentLocation.value = location
        _updateTrigger.value += 1
    }

    /**
     * Only switches which list and rules the lookups use. Both lists are already loaded, so no
     * fetch is started.
     */
    fun updateSelectedType(type: EurobankType) {
        _selectedType.value = type
    }

    /**
     * Runs synchronously from init.
     */
    private fun loadLanguage() {
        _language.value = preferencesRepository.loadLanguage() ?: "en"
    }
}
