/*
 * Lists branch filter options, each keyed by its title string resource, with a lookup that maps a
 * resource ID back to its option.
 */
package gr.evnorix.ui.eurobank.model

import androidx.annotation.StringRes
import gr.evnorix.R

enum class BranchFilterType(@StringRes val titleResId:Int) {
    HAS_AUTOMATIC_TRANSACTION_CENTERS(R.string.more_branch_filters_aps),
    HAS_EXTENDED_HOURS(R.string.more_branch_filters_extended),
    HAS_DEPOSIT_BOXES(R.string.more_branch_filters_safe_deposit_boxes),
    OFFERS_WIFI(R.string.more_branch_filters_free_wifi),
    HAS_SPECIAL_TELLER_SERVICES(R.string.more_branch_filters_special_tresury);


    companion object {
        /**
         * Checks constants in declaration order, so the first one wins if two share an ID, and an
         * unmatched ID gives null.
         */
        fun from(titleResId: Int): BranchFilterType? {
            return values().firstOrNull { it.titleResId == titleResId }
        }
    }
}
