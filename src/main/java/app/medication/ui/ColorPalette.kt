package app.medication.ui

/**
 * The app's own card palette. Colours are packed Color values (Long), the form the card code passes
 * them in; `muted` and `warning` have no material3 counterpart.
 */
class ColorPalette(
    val primary: Long,
    val onPrimary: Long,
    val secondary: Long,
    val onSecondary: Long,
    val background: Long,
    val onBackground: Long,
    val surface: Long,
    val onSurface: Long,
    val muted: Long,
    val warning: Long,
    val error: Long,
)
