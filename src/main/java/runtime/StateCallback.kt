package runtime

import androidx.compose.runtime.MutableState
import model.TimeFormat

/**
 * Click action over two states.
 * - kind 3 (add a time): [a] is the screen's mutable list of times, [b] the text being edited, [c] the error
 *   message. A valid, new "HH:mm" is appended and the field cleared; otherwise [c] gets the reason.
 * - kind 4 (save): [a] is the save callback; it receives the two states' values as a pair.
 */
class StateCallback(
    private val a: Any?,
    private val b: MutableState<Any?>,
    private val c: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val time = (b.value as String).trim()
                val times = a as MutableList<Any?>
                c.value = when {
                    !TimeFormat.regex.matches(time) -> "时间格式应为 HH:mm，例如 08:00"
                    time in times -> "存在重复的时间点"
                    else -> {
                        times.add(time)
                        b.value = ""
                        null
                    }
                }
            }
            else -> (a as (Any?) -> Any?)(b.value to c.value)
        }
        return Unit
    }
}
