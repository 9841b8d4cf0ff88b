/*
 * Callback run when a time is picked for one slot. It replaces the entry at index with the picked
 * string and stores the result as a new list. It then revalidates the schedule with the current
 * count and clears pickingIndex.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import model.ScheduleUtils
import kotlin.jvm.internal.Lambda

class TimePickedHandler(
    private val times: MutableState<List<String>>,
    private val index: Int,
    private val timesPerDay: MutableState<Int>,
    private val summary: MutableState<String?>,
    private val pickingIndex: MutableState<Int?>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(picked: String) {
        // times.value is a read-only List, so a mutable copy is made before the slot is replaced.
        val updated = times.value.toMutableList()
        // index must lie within the current list. Otherwise set throws IndexOutOfBoundsException,
        // and none of the states is changed.
        updated[index] = picked
        times.value = updated.toList()
        summary.value = ScheduleUtils.validateSchedule(timesPerDay.value, times.value)
        pickingIndex.value = null
    }
}
