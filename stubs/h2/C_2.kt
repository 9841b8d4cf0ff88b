// Stand-in for androidx.compose.ui.draw.clip(Modifier, Shape).
package h2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object C_2 {
    fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
