/*
 * Carries five branch flags, each required at construction.
 */
package gr.evnorix.ui.eurobank.model

data class BranchFilterDataUI(
    val depositBoxes: Boolean,
    val wifiAvailable: Boolean,
    val extendedHours: Boolean,
    val aps: Boolean,
    val specialTreasury: Boolean
)
