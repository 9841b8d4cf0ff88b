package J

import androidx.compose.runtime.MutableState
import app.medicine.ui.MedicineViewModel
import app.medicine.ui.Page
import app.medicine.ui.SaveTimesLambda
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem
import model.ScheduleUtils

/**
 * onClick of the save button SaveTimesLambda draws (kind 5, the only one built): b is the record with the
 * edited count and times; when ScheduleUtils finds nothing wrong it is stored through SaveTimesLambda kind 0,
 * which posts the notice and returns to the medicines page. An invalid schedule is not saved (the edit page
 * shows why).
 */
class p_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val record = b as PrescriptionItem
        if (ScheduleUtils.validateSchedule(record.timesPerDay, record.times) == null) {
            SaveTimesLambda(a as MedicineViewModel, record, c as MutableState<Page>, 0)
                .invoke(record.timesPerDay, record.times)
        }
    }
}
