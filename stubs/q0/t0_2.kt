// Stand-in for the minified `q0.t0_2`: a compose state holder whose `i` sets a float state (`h` = floatValue setter).
package q0

import androidx.compose.runtime.MutableFloatState

class t0_2(@JvmField val i: FloatTarget) {
    class FloatTarget(private val state: MutableFloatState) {
        fun h(value: Float) {
            state.floatValue = value
        }
    }
}
