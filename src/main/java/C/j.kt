package C

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Click actions of the medicine screens, chosen by kind. 13 and 17 hand b to the callback a (an option chip,
 * a card's "修改时间"); 16 stores a into the state b (a card's "删除计划", a page or time slot being chosen).
 */
class j(
    private val a: Any?,
    private val kind: Int,
    private val b: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            16 -> (b as MutableState<Any?>).value = a
            else -> (a as (Any?) -> Any?).invoke(b)
        }
    }
}
