package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Space above each section header of the family screens. */
val SectionSpacing = 16.dp

/** Colour of secondary lines (spec, dose, times) on the family screens. */
val SecondaryText = Color(0xFF6B7280)
