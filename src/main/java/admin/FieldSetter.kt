/*
 * Writes an incoming value into one Compose state, reshaping it by the kind fixed at construction.
 */
package admin

import android.content.res.Configuration
import androidx.compose.runtime.MutableState

class FieldSetter(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1, 2 -> state.value = value as String
            // For example "1a2" is stored as "12".
            3 -> state.value = (value as String).filter(Char::isDigit)
            4 -> state.value = (value as String).take(5)
            else -> state.value = Configuration(value as Configuration)
        }
    }
}
