// Stand-in for `androidx.compose.foundation.a_2`: Modifier.background(color, shape) with a packed colour, and Modifier.clickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun f(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
}
