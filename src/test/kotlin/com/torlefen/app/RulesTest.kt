/*
 * Plain JUnit checks of the rules behind the screens, run without an activity.
 * ReminderTimesUpdater is invoked directly on mutable states, ScheduleUtils.validateSchedule is
 * given one badly formatted time, and DoseItemComparator sorts doses by their instant.
 */
package com.torlefen.app

import androidx.compose.runtime.mutableStateOf
import app.medicine.ui.ReminderTimesUpdater
import model.Dose
import model.DoseItemComparator
import model.DoseStatus
import model.ScheduleUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the jobs rest on: times per day, schedule checks and the order of today's doses. */
class RulesTest {
    @Test fun timesPerDayShrinksPadsAndChecks() {
        val perDay = mutableStateOf(3)
        val times = mutableStateOf(listOf("21:00", "08:00", "12:00"))
        val summary = mutableStateOf<String?>(null)
        // A new updater is built for each count and invoked at once. Shrinking to 1 keeps the
        // first time in stored order (21:00), not the earliest one.
        ReminderTimesUpdater(1, perDay, times, summary)()
        assertEquals(listOf("21:00"), times.value)
        // Growing to 4 keeps the existing times in their order and appends 18:00 as the fourth.
        ReminderTimesUpdater(4, perDay, times, summary)()
        assertEquals(listOf("21:00", "08:00", "12:00", "18:00"), times.value)
        assertEquals(null, summary.value)
        // A count of 6 only sets the summary message; the times are not asserted after it.
        ReminderTimesUpdater(6, perDay, times, summary)()
        assertEquals("每天服用次数应在 1–4 次之间", summary.value)
        assertEquals("时间格式应为 HH:mm，例如 08:00", ScheduleUtils.validateSchedule(1, listOf("8:00")))
    }

    @Test fun todaysDosesSortByTheirInstant() {
        fun dose(id: String, at: String) = Dose(id, at, at.substring(11, 16), DoseStatus.SCHEDULED, "药", "", "", false, null, false)
        // b at 08:30+09:00 is 07:30 at +08:00, so it sorts before c (08:00) and a (09:00),
        // although its clock text is later than c's.
        val doses = listOf(dose("a", "2026-05-12T09:00:00+08:00"), dose("b", "2026-05-12T08:30:00+09:00"), dose("c", "2026-05-12T08:00:00+08:00"))
        assertEquals(listOf("b", "c", "a"), doses.sortedWith(DoseItemComparator(1)).map { it.id })
    }
}
