// Stand-in for `androidx.compose.foundation.layout.b_2.h`: Modifier.padding(horizontal, vertical) with a $default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    fun h(modifier: Modifier, horizontal: Number, vertical: Number, default: Int): Modifier = modifier.padding(
        horizontal = if (default and 1 != 0) 0.dp else horizontal.toFloat().dp,
        vertical = if (default and 2 != 0) 0.dp else vertical.toFloat().dp,
    )
}
