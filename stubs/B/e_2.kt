// Stand-in for `B.e_2.b(size)`: foundation RoundedCornerShape(size.dp).
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
