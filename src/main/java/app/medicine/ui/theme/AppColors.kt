/*
 * Fixed ARGB colour constants for the medicine screens, read directly by Compose code.
 */
package app.medicine.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the demo medicine screens.
 */
object AppColors {
    val Primary = Color(0xFF1E88E5)
    val Danger = Color(0xFFD32F2F)
    val TextSecondary = Color(0xFF8A8A8A)
}
