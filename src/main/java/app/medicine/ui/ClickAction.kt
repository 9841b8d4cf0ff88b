/*
 * Runs one click with the captured target and value: kind 16 assigns into a state, any other kind
 * calls target with value.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Click actions of the medicine screens, chosen by kind. 13 and 17 hand value to the callback target (an option
 * chip, a card's "修改时间"); 16 stores target into the state value (a card's "删除计划", a page or time slot being
 * chosen).
 */
class ClickAction(
    private val target: Any?,
    private val kind: Int,
    private val value: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Every other kind needs target to be a one-argument function.
            16 -> (value as MutableState<Any?>).value = target
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }
}
