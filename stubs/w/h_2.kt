// Stand-in for `w.h_2.c`: androidx.compose.foundation.layout.Arrangement.Top (Column's default).
package w

import androidx.compose.foundation.layout.Arrangement

object h_2 {
    val c: Arrangement.Vertical = Arrangement.Top
}
