/*
 * Checks the captured record at click time and delegates the store; it holds no state of its own,
 * so each click validates the same record again.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem
import model.ScheduleUtils

/**
 * onClick of the save button SaveTimesLambda draws (kind 5, the only one built): record is the record with the
 * edited count and times; when ScheduleUtils finds nothing wrong it is stored through SaveTimesLambda kind 0,
 * which posts the notice and returns to the medicines page. An invalid schedule is not saved (the edit page
 * shows why).
 */
class SaveTimesAction(
    private val viewModel: MedicineViewModel,
    private val record: PrescriptionItem,
    private val selectedState: MutableState<Page>,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null result means no error; any non-null value makes the click do nothing here.
        if (ScheduleUtils.validateSchedule(record.timesPerDay, record.times) == null) {
            SaveTimesLambda(viewModel, record, selectedState, 0)
                .invoke(record.timesPerDay, record.times)
        }
    }
}
