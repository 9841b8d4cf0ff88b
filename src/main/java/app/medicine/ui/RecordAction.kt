/*
 * Edits the view model's prescription list by replacing it with a new list, which makes observers
 * of recordsState see the change.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem

/**
 * Actions on the prescriptions of the view model, chosen by kind. 17 switches the reminder of the record target
 * on or off; any other kind removes the record held by the state target (the delete dialog's "删除") and clears
 * that state, which closes the dialog.
 */
class RecordAction(
    private val viewModel: MedicineViewModel,
    private val kind: Int,
    private val target: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val recordsState = viewModel.recordsState
        val current = recordsState.value as List<PrescriptionItem>
        when (kind) {
            17 -> {
                val record = target as PrescriptionItem
                // Matches by id; when no id matches, an equal list is still assigned.
                recordsState.value = current.map { if (it.id == record.id) it.copy(active = !it.active) else it }
            }
            else -> {
                val pending = target as MutableState<Any?>
                // The state must still hold a record here; null or another type fails the cast.
                val record = pending.value as PrescriptionItem
                // Every record sharing that id is removed.
                recordsState.value = current.filter { it.id != record.id }
                pending.value = null
            }
        }
    }
}
