/*
 * Holds a store's telephone and fax as nullable strings.
 */
package gr.evnorix.ui.eurobank.model

data class StoreDataUI(
    val telephone: String?,
    val fax: String?
)
