package runtime

import androidx.compose.runtime.MutableState
import model.TimeFormat

/**
 * Click action over two states.
 * - kind 3 (add a time): [target] is the screen's mutable list of times, [first] the text being edited, [second] the error
 *   message. A valid, new "HH:mm" is appended and the field cleared; otherwise [second] gets the reason.
 * - kind 4 (save): [target] is the save callback; it receives the two states' values as a pair.
 */
class StateCallback(
    private val target: Any?,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val time = (first.value as String).trim()
                val times = target as MutableList<Any?>
                second.value = when {
                    !TimeFormat.regex.matches(time) -> "时间格式应为 HH:mm，例如 08:00"
                    time in times -> "存在重复的时间点"
                    else -> {
                        times.add(time)
                        first.value = ""
                        null
                    }
                }
            }
            else -> (target as (Any?) -> Any?)(first.value to second.value)
        }
        return Unit
    }
}
