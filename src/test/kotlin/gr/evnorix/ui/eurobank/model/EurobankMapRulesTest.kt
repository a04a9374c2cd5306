/*
 * Checks the UI model built from the same data file the screen test serves. The file is parsed
 * with Gson into typed groups, each group's items are mapped with toUIModel under the group's
 * type, and the results are indexed by id. The tests then check derived filter flags, per-language
 * texts and phone data. They also check branch opening status at chosen times, ATM status, and the
 * lookup of filter types by string resource.
 */
package gr.evnorix.ui.eurobank.model

import com.google.gson.Gson
import gr.evnorix.R
import gr.evnorix.data.network.model.EurobankMapResponseItem
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The map's rules on the stand-in's data file, read with Gson as Retrofit reads it. */
class EurobankMapRulesTest {

    /**
     * Built once per test instance. associateBy keeps the last item when two share an id.
     */
    private val items: Map<Int, EurobankMapItemUpdatedUI> = javaClass.getResourceAsStream("/letsplace.json")!!
        .reader().use { Gson().fromJson(it, Array<EurobankMapResponseItem>::class.java) }
        .flatMap { group ->
            val type = if (group.type == "atm") EurobankType.ATM else EurobankType.BRANCH
            // Each item takes its type from the group that holds it: atm gives ATM, and any other
            // type string gives BRANCH.
            group.contentItems.map { it.toUIModel(type) }
        }.associateBy { it.id }

    // January 2025: the 4th is a Saturday, the 5th a Sunday, the 6th a Monday.
    private fun at(day: Int, hour: Int, minute: Int): Calendar =
        Calendar.getInstance().apply { set(2025, Calendar.JANUARY, day, hour, minute, 0) }

    @Test
    fun toUIModelDerivesFlagsAndKeepsEachLanguage() {
        assertEquals(AtmFilterDataUI(true, true, true), items.getValue(101).atmFilterData)
        assertEquals(AtmFilterDataUI(true, false, true), items.getValue(102).atmFilterData)
        assertEquals(AtmFilterDataUI(false, false, false), items.getValue(105).atmFilterData)
        assertNull(items.getValue(101).branchFilterData)

        val syntagma = items.getValue(201)
        assertEquals(BranchFilterDataUI(true, true, true, true, true), syntagma.branchFilterData)
        assertEquals(BranchFilterDataUI(false, true, false, false, false), items.getValue(202).branchFilterData)
        assertNull(syntagma.atmFilterData)
        assertEquals("Κατάστημα Σύνταγμα", syntagma.elLocalizedData.locationName)
        assertEquals("Syntagma Branch", syntagma.enLocalizedData.locationName)
        assertEquals("Ερμού 1, 10563 Αθήνα", syntagma.elLocalizedData.googleAddress)
        assertEquals("Syntagma", syntagma.enLocalizedData.area)
        assertEquals(StoreDataUI("2103330001", "2103330002"), syntagma.storeData)
    }

    @Test
    fun branchOpenStatusFollowsTheDaysHours() {
        val syntagma = items.getValue(201).workingHours // weekdays 08:00-20:00, Saturday 09:00-13:00
        // Opening time counts as open and closing time as closed: 07:59 gives CLOSED, 08:00 OPEN,
        // and 20:00 CLOSED again.
        assertEquals(OpenStatus.CLOSED, syntagma.getBranchOpenStatus(at(6, 7, 59)))
        assertEquals(OpenStatus.OPEN, syntagma.getBranchOpenStatus(at(6, 8, 0)))
        assertEquals(OpenStatus.CLOSED, syntagma.getBranchOpenStatus(at(6, 20, 0)))
        assertEquals(OpenStatus.OPEN, syntagma.getBranchOpenStatus(at(4, 12, 0)))
        // A Sunday, with no hours listed, gives NOT_AVAILABLE rather than CLOSED.
        assertEquals(OpenStatus.NOT_AVAILABLE, syntagma.getBranchOpenStatus(at(5, 12, 0)))
        // Marousi: Saturday "x"; Glyfada: Monday "09:00-17:00-19:00"
        assertEquals(OpenStatus.NOT_AVAILABLE, items.getValue(202).workingHours.getBranchOpenStatus(at(4, 12, 0)))
        // A Monday range with three times is expected to give NOT_AVAILABLE rather than throw.
        assertEquals(OpenStatus.NOT_AVAILABLE, items.getValue(204).workingHours.getBranchOpenStatus(at(6, 12, 0)))
    }

    @Test
    fun atmOpenStatusReadsCustomerService() {
        // getAtmOpenStatus takes no time argument, unlike the branch check; a 24-hour or seasonal
        // text is expected to give OPEN, and a store-hours text CLOSED.
        assertEquals(OpenStatus.OPEN, items.getValue(101).getAtmOpenStatus()) // 24hrs
        assertEquals(OpenStatus.CLOSED, items.getValue(103).getAtmOpenStatus()) // "<store hours>"
        assertEquals(OpenStatus.OPEN, items.getValue(105).getAtmOpenStatus()) // apr-oct
    }

    @Test
    fun filterTypesAreFoundByTheirTitleIds() {
        // from maps a string resource id back to its filter type; an id that belongs to the other
        // enum gives null.
        assertEquals(ATMFilterType.IS_DEPOSIT_WITH_ENVELOP_CAPABLE, ATMFilterType.from(R.string.more_branch_filters_atm_env))
        assertEquals(BranchFilterType.OFFERS_WIFI, BranchFilterType.from(R.string.more_branch_filters_free_wifi))
        assertNull(ATMFilterType.from(R.string.more_branch_filters_free_wifi))
    }
}
