// Stand-in for the minified `d0.b_2`: a compose-internal holder whose `i` carries the current constraints (c) and
// frame time (d).
package d0

import androidx.compose.ui.unit.Constraints

class b_2(@JvmField val i: Frame) {
    class Frame(val c: Constraints, @JvmField var d: Long)
}
