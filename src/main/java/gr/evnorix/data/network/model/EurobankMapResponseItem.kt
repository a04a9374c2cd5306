/*
 * One element of the API list response, grouping map entries under a type.
 */
package gr.evnorix.data.network.model

data class EurobankMapResponseItem(
    val type: String,
    val contentItems: List<EurobankMapItem>
)
