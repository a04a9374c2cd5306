/*
 * Five independent boolean amenity flags, each defaulting to false, so BranchFilters() has every
 * flag off.
 */
package gr.evnorix.ui.eurobank.model

data class BranchFilters(
    val hasAutomaticTransactionCenters: Boolean = false,
    val hasExtendedHours: Boolean = false,
    val hasDepositBoxes: Boolean = false,
    val offersWiFi: Boolean = false,
    val hasSpecialTellerServices: Boolean = false
)
