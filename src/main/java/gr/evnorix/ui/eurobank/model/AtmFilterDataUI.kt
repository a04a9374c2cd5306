/*
 * Carries three ATM flags, none with a default value.
 */
package gr.evnorix.ui.eurobank.model

data class AtmFilterDataUI(
    val customerService24h: Boolean,
    val envelopDeposit: Boolean,
    val billDeposit: Boolean
)
