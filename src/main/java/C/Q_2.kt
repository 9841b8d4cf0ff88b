package C

import androidx.compose.runtime.MutableState
import app.medicine.ui.MedicineViewModel
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem

/**
 * Actions on the prescriptions of the view model a, chosen by kind. 17 switches the reminder of the record b
 * on or off; any other kind removes the record held by the state b (the delete dialog's "删除") and clears
 * that state, which closes the dialog.
 */
class Q_2(
    private val viewModel: MedicineViewModel,
    private val kind: Int,
    private val b: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val recordsState = viewModel.recordsState
        val current = recordsState.value as List<PrescriptionItem>
        when (kind) {
            17 -> {
                val record = b as PrescriptionItem
                recordsState.k(current.map { if (it.id == record.id) it.copy(active = !it.active) else it })
            }
            else -> {
                val pending = b as MutableState<Any?>
                val record = pending.value as PrescriptionItem
                recordsState.k(current.filter { it.id != record.id })
                pending.value = null
            }
        }
    }
}
