/*
 * Holds one location record with its bank and site names, coordinates, daily working-hours text,
 * seasonal and holiday settings, service flags and contact details, as plain immutable values.
 */
package gr.evnorix.data.network.model

/**
 * Only the coordinates and the unwrapped Boolean flags need a value when constructing. Every
 * String and some Booleans are nullable, so null can stand apart from false or text. Being a data
 * class, equality and copy() compare or copy all fields.
 */
data class GlobalData(
    val bank: String?,
    val site: String?,
    val subSite: String?,
    val vip: String?,
    val kd: String?,
    val customerService: String?,
    val latitude: Double,
    val longitude: Double,
    val publiclyAccessible: Boolean?,
    val active: Boolean?,
    val workingHoursMonday: String?,
    val workingHoursTuesday: String?,
    val workingHoursWednesday: String?,
    val workingHoursThursday: String?,
    val workingHoursFriday: String?,
    val workingHoursSaturday: String?,
    val workingHoursSunday: String?,
    val seasonal: String?,
    val seasonalBegin: String?,
    val seasonalEnd: String?,
    val followsHolidays: Boolean,
    val localHolidays: String?,
    val deposit: String?,
    val easyAccess: Boolean,
    val hearingAid: Boolean?,
    val aps: String?,
    val depositBoxes: Boolean,
    val wifiAvailable: Boolean,
    val businessConsultant: Boolean,
    val personalBankingConsultant: Boolean,
    val specialTresury: Boolean,
    val hqBranch: String?,
    val web: String?,
    val telephone: String?,
    val fax: String?,
    val eTicketApp: String?,
    val email: String?,
    val branchType: String?,
    val autism: Boolean
)
