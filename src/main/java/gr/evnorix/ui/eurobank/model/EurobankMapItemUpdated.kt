package gr.evnorix.ui.eurobank.model

import android.content.Context
import gr.evnorix.R
import gr.evnorix.data.network.model.EurobankMapItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun EurobankMapItem.toUIModel(type: EurobankType): EurobankMapItemUpdatedUI {
    return EurobankMapItemUpdatedUI(
        id = id,
        name = name,
        type = type,
        coordinates = CoordinatesUI(global.latitude, global.longitude),
        storeData = StoreDataUI(telephone = global.telephone, fax = global.fax),
        atmFilterData = if (type == EurobankType.BRANCH) null else AtmFilterDataUI(
            customerService24h = global.customerService?.contains(other = "24hrs", ignoreCase = true) ?: false,
            envelopDeposit = global.deposit?.contains(other = "ENV", ignoreCase = true) ?: false,
            billDeposit = global.deposit?.contains(other = "BILL", ignoreCase = true) ?: false
        ),
        branchFilterData = if (type == EurobankType.ATM) null else BranchFilterDataUI(
            depositBoxes = global.depositBoxes,
            wifiAvailable = global.wifiAvailable,
            extendedHours = global.branchType?.contains(other = "ExtendedHours", ignoreCase = true) ?: false,
            aps = global.aps?.contains(other = "Yes", ignoreCase = true) ?: false,
            specialTreasury = global.specialTresury
        ),
        elLocalizedData = LocalizedDataUI(
            locationName = el.locationName,
            city = el.city,
            address = el.address,
            googleAddress = el.googleAddress,
            town = el.town,
            area = el.area,
            prefecture = el.prefecture,
            postcode = el.postcode,
            country = el.country,
            placeName = el.placeName,
            placeDescription = el.placeDescription
        ),
        enLocalizedData = LocalizedDataUI(
            locationName = en.locationName,
            city = en.city,
            address = en.address,
            googleAddress = en.googleAddress,
            town = en.town,
            area = en.area,
            prefecture = en.prefecture,
            postcode = en.postcode,
            country = en.country,
            placeName = en.placeName,
            placeDescription = en.placeDescription
        ),
        workingHours = WorkingDaysAndHoursDataUI(
            workingHoursMonday = global.workingHoursMonday,
            workingHoursTuesday = global.workingHoursTuesday,
            workingHoursWednesday = global.workingHoursWednesday,
            workingHoursThursday = global.workingHoursThursday,
            workingHoursFriday = global.workingHoursFriday,
            workingHoursSaturday = global.workingHoursSaturday,
            workingHoursSunday = global.workingHoursSunday,
            followsHolidays = global.followsHolidays,
            localHolidays = global.localHolidays,
            customerService = global.customerService
        )
    )
}

/**
 * Return the services of the eurobank ATM as a list of formatted strings
 */
fun EurobankMapItemUpdatedUI.getAtmServices(context: Context): List<String> {
    // Null atmFilterData yields an empty list. The order of the list follows the checks below.
    val services = mutableListOf<String>()
    if (this.atmFilterData?.envelopDeposit == true) services.add(
        context.getString(R.string.maps_filters_atm_deposit_envelop_description)
    )
    if (this.atmFilterData?.billDeposit == true) services.add(
        context.getString(R.string.maps_filters_atm_deposit_bill_description)
    )
    return services
}

/**
 * Return the services of the eurobank Branch as a list of formatted strings
 */
fun EurobankMapItemUpdatedUI.getBranchServices(context: Context): List<String> {
    // Null branchFilterData yields an empty list. Entries keep the order of the checks below.
    val services = mutableListOf<String>()
    if (this.branchFilterData?.depositBoxes == true) services.add(
        context.getString(R.string.more_branch_filters_safe_deposit_boxes)
    )
    if (this.branchFilterData?.wifiAvailable == true) services.add(
        context.getString(R.string.more_branch_filters_free_wifi)
    )
    if (this.branchFilterData?.extendedHours == true) services.add(
        context.getString(R.string.more_branch_filters_extended)
    )
    if (this.branchFilterData?.aps == true) services.add(
        context.getString(R.string.more_branch_filters_aps)
    )
    if (this.branchFilterData?.specialTreasury == true) services.add(
        context.getString(R.string.more_branch_filters_special_tresury)
    )
    return services
}

/**
 * Return the ATM hours as a formatted string
 */
fun EurobankMapItemUpdatedUI.getAtmHours(context: Context): String {
    //In case this is a 24/7 ATM
    if (this.atmFilterData?.customerService24h == true) return context.getString(R.string.more_branch_filters_atm_24_7)
    //In case that the working hours are something like apr-oct then its also a 24/7 atm
    if ((this.workingHours.customerService ?: "").contains(other = "apr-oct", ignoreCase = true))
        // Unlike getAtmOpenStatus, a '<' in the text is not checked here.
        return context.getString(R.string.more_branch_filters_atm_24_7)
    //Else this is not a 24/7 ATM
    return context.getString(R.string.more_branch_filters_atm_24_7_negative)
}

/**
 * Get the active status of an Eurobank ATM
 */
fun EurobankMapItemUpdatedUI.getAtmOpenStatus(): OpenStatus {
    //In case this is a 24/7 ATM by the working hours info
    if (this.workingHours.customerService != null && this.workingHours.customerService.contains(other = "apr-oct", ignoreCase = true))
        // This check must stay before the '<' check, so text containing both "apr-oct" and '<' is
        // reported OPEN.
        return OpenStatus.OPEN
    //In case the customer service hours contain '<' then assume closed
    if (this.workingHours.customerService != null && this.workingHours.customerService.contains(other = "<", ignoreCase = true))
        // A '<' in the text gives CLOSED even when the 24h flag is set.
        return OpenStatus.CLOSED
    //Else fall back to the 24h ATM flag
    if (this.atmFilterData?.customerService24h == true)
        return OpenStatus.OPEN
    return OpenStatus.CLOSED
}

/**
 * Get the working hours of the branch as a formatted string
 */
fun WorkingDaysAndHoursDataUI.getBranchHours(): String {
    val weekDays = listOf(
        workingHoursMonday,
        workingHoursTuesday,
        workingHoursWednesday,
        workingHoursThursday,
        workingHoursFriday
    ).filterNotNull().map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    return when {
        weekDays.size == 1 -> weekDays.first()
        weekDays.size > 1 -> weekDays.joinToString(separator = ", ")
        else -> ""
    }
}

/**
 * Given a specific time, get the active status of an Eurobank branch
 */
fun WorkingDaysAndHoursDataUI.getBranchOpenStatus(currentTime: Calendar = Calendar.getInstance()): OpenStatus {
    // DAY_OF_WEEK is always 1 to 7, so the else branch only satisfies the exhaustive when.
    val dayText = when (currentTime.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> workingHoursSunday
        Calendar.MONDAY -> workingHoursMonday
        Calendar.TUESDAY -> workingHoursTuesday
        Calendar.WEDNESDAY -> workingHoursWednesday
        Calendar.THURSDAY -> workingHoursThursday
        Calendar.FRIDAY -> workingHoursFriday
        Calendar.SATURDAY -> workingHoursSaturday
        else -> null
    }

    if (dayText == null) return OpenStatus.NOT_AVAILABLE
    // "x" or "X" marks a day without hours.
    if (dayText.lowercase() == "x") return OpenStatus.NOT_AVAILABLE
    // Only a single range like "09:00-14:30" is understood. Any other count of '-' gives
    // NOT_AVAILABLE.
    val dailyHours = dayText.split("-")
    //If the list after split, does not have just 2 elements, it means that there were more than one '-' or that there were none, which means that the hours can't be parsed
    if (dailyHours.size != 2) return OpenStatus.NOT_AVAILABLE
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val startDateTime: Date = try {
        // parse reads from the start of the text and may ignore trailing characters. Text it
        // cannot read at all throws, which ends in NOT_AVAILABLE.
        simpleDateFormat.parse(dailyHours[0].trim())!!
    } catch (ignore: Exception) {
        return OpenStatus.NOT_AVAILABLE
    }
    val endDateTime: Date = try {
        simpleDateFormat.parse(dailyHours[1].trim())!!
    } catch (ignore: Exception) {
        return OpenStatus.NOT_AVAILABLE
    }

    //The parsed dates only carry the time information, so we fill in the year, month and day of month from the
    //requested time. By doing so we keep the requested date but also keep the time information we are interested in.
    val branchStartTime = Calendar.getInstance()
    // The parsed time sits on the epoch date, so only year, month and day are copied from
    // currentTime and the parsed hour and minute are kept. An end time earlier than the start,
    // such as "22:00-02:00", never yields OPEN.
    branchStartTime.time = startDateTime
    branchStartTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
    branchStartTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH))
    branchStartTime.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))

    val branchEndTime = Calendar.getInstance()
    branchEndTime.time = endDateTime
    branchEndTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
    branchEndTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH))
    branchEndTime.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))

    val requestedTime = currentTime.timeInMillis
    val branchStartTimeMillis = branchStartTime.timeInMillis
    val branchEndTimeMillis = branchEndTime.timeInMillis

    // The interval is half-open. For "09:00-14:30", 09:00:00 is OPEN, 14:29:59 is OPEN and
    // 14:30:00 is CLOSED.
    return if (requestedTime < branchStartTimeMillis) {
        //It's way too early
        OpenStatus.CLOSED
    } else if (branchStartTimeMillis <= requestedTime && requestedTime < branchEndTimeMillis) {
        //It's in between the two
        OpenStatus.OPEN
    } else {
        //It's gotta be after it closes
        OpenStatus.CLOSED
    }
}
