// Stand-in for `b0.r_2.c`: Color.White as a packed colour Long (selected chip text).
package b0

import androidx.compose.ui.graphics.Color

object r_2 {
    val c: Long = Color.White.value.toLong()
}
