/*
 * Holds three ATM filter toggles that are all false by default.
 */
package gr.evnorix.ui.eurobank.model

data class ATMFilters(
    val is24Hours: Boolean = false,
    val isDepositWithEnvelopCapable: Boolean = false,
    val hoursCreditDepositCapable: Boolean = false
)
