/*
 * Holds nullable working-hours text for each weekday, local holidays and customer service; only
 * followsHolidays is non-null.
 */
package gr.evnorix.ui.eurobank.model

data class WorkingDaysAndHoursDataUI(
    val workingHoursMonday: String?,
    val workingHoursTuesday: String?,
    val workingHoursWednesday: String?,
    val workingHoursThursday: String?,
    val workingHoursFriday: String?,
    val workingHoursSaturday: String?,
    val workingHoursSunday: String?,
    val followsHolidays: Boolean,
    val localHolidays: String?,
    val customerService: String?
)
