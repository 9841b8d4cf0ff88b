/*
 * Sets a new number of daily doses and resizes the list of reminder times to match. The list grows
 * with default times or shrinks by truncation. The count, the list and the validation summary are
 * written in that order, so validateSchedule sees the new values.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import model.ScheduleUtils
import kotlin.jvm.internal.Lambda

class ReminderTimesUpdater(
    private val count: Int,
    private val timesPerDay: MutableState<Int>,
    private val times: MutableState<List<String>>,
    private val summary: MutableState<String?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // timesPerDay keeps the raw count while the list length is clamped to 1 to 4. A count of 6
        // stores 6 but yields at most four times, and a count of 0 still leaves one time.
        timesPerDay.value = count
        val current = times.value
        val target = count.coerceIn(1, 4)
        // Pad with default times not yet present (then "21:00"), or cut down to the new count.
        val result = if (current.size < target) {
            val padded = current.toMutableList()
            for (time in listOf("08:00", "12:00", "18:00", "21:00")) {
                if (padded.size >= target) break
                // A default is added only if it is absent. Starting from ["08:00","18:00"] with a
                // count of 3, 08:00 is skipped and 12:00 is appended, giving
                // ["08:00","18:00","12:00"].
                if (padded.none { it == time }) padded.add(time)
            }
            while (padded.size < target) padded.add("21:00")
            padded.toList()
        } else {
            // take keeps the first target entries in list order, not in clock order. For example,
            // ["18:00","08:00","12:00"] cut to 2 becomes ["18:00","08:00"].
            current.take(target).toList()
        }
        times.value = result
        // Both arguments are read back from the states just written, so validation uses the new
        // count and list.
        summary.value = ScheduleUtils.validateSchedule(timesPerDay.value, times.value)
    }
}
