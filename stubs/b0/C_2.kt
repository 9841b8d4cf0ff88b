// Stand-in for `b0.C_2.a`: androidx.compose.ui.graphics.RectangleShape.
package b0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object C_2 {
    val a: Shape = RectangleShape
}
