// Stand-in for a compose-internal holder whose frame carries the current constraints and frame time.
package frame

import androidx.compose.ui.unit.Constraints

class FrameState(@JvmField val frame: Frame) {
    class Frame(val constraints: Constraints, @JvmField var time: Long)
}
