// Stand-in for the half-renamed `graphics.ColorValue`: a holder of an androidx.compose.ui.graphics.Color, `unset`
// being Color.Unspecified.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(var value: Color) {
    companion object {
        val unset: Color = Color.Unspecified
    }
}
