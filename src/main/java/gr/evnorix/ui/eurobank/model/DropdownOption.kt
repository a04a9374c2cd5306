/*
 * Pairs a string resource id, marked @StringRes on the constructor parameter, with an EurobankType
 * value.
 */
package gr.evnorix.ui.eurobank.model

import androidx.annotation.StringRes

data class DropdownOption(
    @param:StringRes
    val titleResId: Int,
    val type: EurobankType
)
