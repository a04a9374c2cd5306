/*
 * Holds one map entry with a GlobalData block and two LocalizedData variants.
 */
package gr.evnorix.data.network.model

data class EurobankMapItem(
    val id: Int,
    val name: String,
    val global: GlobalData,
    val el: LocalizedData,
    val en: LocalizedData
)
