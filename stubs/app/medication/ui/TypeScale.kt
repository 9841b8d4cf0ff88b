// Stand-in for the half-renamed `TypeScale`: androidx.compose.material3.Typography, with the four styles the cards use
// and its `$default` constructor call.
package app.medication.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypeScale = Typography

val Typography.body: TextStyle get() = bodyLarge
val Typography.caption: TextStyle get() = bodySmall
val Typography.headline: TextStyle get() = headlineSmall
val Typography.label: TextStyle get() = labelLarge

/** Typography's first seven styles; a style whose [mask] bit is set keeps the material3 default. */
fun TypeScale(
    displayLarge: TextStyle?, displayMedium: TextStyle?, displaySmall: TextStyle?, headlineLarge: TextStyle?,
    headlineMedium: TextStyle?, headlineSmall: TextStyle?, titleLarge: TextStyle?, mask: Int,
): Typography {
    val d = Typography()
    fun TextStyle?.or(bit: Int, default: TextStyle) = if (mask and (1 shl bit) != 0 || this == null) default else this
    return d.copy(
        displayLarge.or(0, d.displayLarge), displayMedium.or(1, d.displayMedium), displaySmall.or(2, d.displaySmall),
        headlineLarge.or(3, d.headlineLarge), headlineMedium.or(4, d.headlineMedium),
        headlineSmall.or(5, d.headlineSmall), titleLarge.or(6, d.titleLarge),
    )
}
