/*
 * Supplies the card palette through a static composition local whose default comes from
 * DefaultValueFactory. It also builds palettes in which a bit mask selects which colours take
 * built-in defaults instead of the passed values.
 */
package app.medication.ui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The default card palette and the composition local that carries it. Nothing provides another palette,
 * so cards read the one [DefaultValueFactory.defaultColors] builds.
 */
object ColorDefaults {
    /**
     * Static: readers are not tracked, so providing a new palette would recompose the whole
     * provided subtree.
     */
    @Suppress("UNCHECKED_CAST")
    val localColors: CompositionLocal<ColorPalette> =
        staticCompositionLocalOf(DefaultValueFactory.defaultColors as () -> ColorPalette)

    /**
     * Builds a palette; a colour whose [mask] bit is set (bit 0 = primary … bit 10 = error) takes its
     * default. The defaults match theme.AppColors.
     */
    fun colors(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, muted: Long, warning: Long, error: Long, mask: Int,
    ): ColorPalette {
        // Example: mask 0x3 sets bits 0 and 1, so primary and onPrimary become 0xFF1E88E5 and
        // 0xFFFFFFFF packed as Color.value; the others keep what was passed.
        fun Long.or(bit: Int, argb: Long) = if (mask and (1 shl bit) != 0) Color(argb).value.toLong() else this
        return ColorPalette(
            primary.or(0, 0xFF1E88E5), onPrimary.or(1, 0xFFFFFFFF), secondary.or(2, 0xFF26A69A),
            onSecondary.or(3, 0xFFFFFFFF), background.or(4, 0xFFFFFFFF), onBackground.or(5, 0xFF1C1B1F),
            surface.or(6, 0xFFFFFFFF), onSurface.or(7, 0xFF1C1B1F), muted.or(8, 0xFF8A8A8A),
            warning.or(9, 0xFFE65100), error.or(10, 0xFFD32F2F),
        )
    }
}
