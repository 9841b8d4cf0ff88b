/*
 * Zero-argument callback that writes one fixed value, chosen by id, into a single MutableState.
 * The value is null, a SheetTarget, a Boolean or an Int. The state is typed Any?, so each caller
 * must pair an id with a state that holds that kind of value.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetStateAction(
    private val id: Int,
    private val state: MutableState<Any?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Several ids write the same value: 1 and 2, 3 and 4, and 10 and 11. Ids 0 and 12 write
        // null, and so does any unlisted id.
        when (id) {
            0 -> state.value = null
            1 -> state.value = SheetTarget.NONE
            2 -> state.value = SheetTarget.NONE
            3 -> state.value = SheetTarget.MEDICINES
            4 -> state.value = SheetTarget.MEDICINES
            5 -> state.value = SheetTarget.REPORT
            6 -> state.value = true
            7 -> state.value = 0
            8 -> state.value = 1
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = null
            else -> state.value = null
        }
    }
}
