/*
 * One-argument callback that records a choice and updates a second state. With id 0 it takes a
 * String, stores it in selection and sets afterSelection to false. With any other id it takes a
 * MedicineItem, stores its id and sets afterSelection to SheetTarget.EDIT.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import app.medicine.data.MedicineItem
import kotlin.jvm.internal.Lambda

class SelectionHandler(
    private val selection: MutableState<Any?>,
    private val afterSelection: MutableState<Any?>,
    private val id: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // If the argument is not the type this id expects, the cast throws
                // ClassCastException before either state is written.
                val text = value as String
                selection.value = text
                afterSelection.value = false
            }
            else -> {
                val medicine = value as MedicineItem
                selection.value = medicine.id
                afterSelection.value = SheetTarget.EDIT
            }
        }
    }
}
