/*
 * Lists ATM filter options, each tied to its title string resource, with a reverse lookup from
 * that resource ID.
 */
package gr.evnorix.ui.eurobank.model

import androidx.annotation.StringRes
import gr.evnorix.R

enum class ATMFilterType(@StringRes val titleResId:Int) {
    IS_24_HOURS(R.string.more_branch_filters_atm_24_7),
    IS_DEPOSIT_WITH_ENVELOP_CAPABLE(R.string.more_branch_filters_atm_env),
    HOURS_CREDIT_DEPOSIT_CAPABLE(R.string.more_branch_filters_atm_bill);


    companion object {
        /**
         * Scans the constants in declaration order and returns the first match, or null for an
         * unknown ID.
         */
        fun from(titleResId: Int): ATMFilterType? {
            return values().firstOrNull { it.titleResId == titleResId }
        }
    }
}
