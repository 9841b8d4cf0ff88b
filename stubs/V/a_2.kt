// Stand-in for `V.a_2`: androidx.compose.ui.Alignment members the lowered layouts use (Column start, Row top, chip centre).
package V

import androidx.compose.ui.Alignment

object a_2 {
    val p: Alignment.Horizontal = Alignment.Start
    val n: Alignment.Vertical = Alignment.Top
    val l: Alignment = Alignment.Center
}
