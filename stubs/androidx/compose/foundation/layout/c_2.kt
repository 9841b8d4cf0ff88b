// Stand-in for `androidx.compose.foundation.layout.c_2`: Modifier.fillMaxWidth(fraction) and Modifier.height(dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun e(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
}
