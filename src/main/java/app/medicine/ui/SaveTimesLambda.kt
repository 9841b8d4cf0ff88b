/*
 * With kind 0 it takes a dose count and a list of times, stores them on the record whose id
 * matches, posts a saved notice and switches the page to MEDICINES. Any other kind composes a
 * plain button whose action is a SaveTimesAction built from the same captures.
 */
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.medication.ui.Buttons
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem

class SaveTimesLambda(
    val viewModel: MedicineViewModel,
    val record: PrescriptionItem,
    val selectedState: MutableState<Page>,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val count = (p1 as Number).toInt()
                val times = p2 as List<*>
                val medicineId = record.id
                val recordsState = viewModel.recordsState
                val current = recordsState.value as Iterable<*>
                // A new list is built and assigned so the flow holds a new value. Every record is
                // carried over, and only those whose id equals record.id get the new count and
                // times.
                val updated = ArrayList<Any?>(collections.Iterators.sizeOrDefault(current, 10))
                for (entry in current) {
                    var item = entry as PrescriptionItem
                    if (item.id == medicineId) {
                        // toList stores a new list, so later changes to the caller's list do not
                        // reach the saved item.
                        item = item.copy(timesPerDay = count, times = (times as List<String>).toList())
                    }
                    updated.add(item)
                }
                recordsState.value = updated
                val notice = "已保存：每天 $count 次"
                viewModel.messageState.value = notice
                // The page switches only after the records and the message have been updated.
                selectedState.value = Page.MEDICINES
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Buttons.plain(
                        SaveTimesAction(viewModel, record, selectedState, 5), null, false, null, null, null, null, null, null,
                        SaveButtonSingletons.content, composer, 805306368
                    )
                }
                return Unit
            }
        }
    }
}
