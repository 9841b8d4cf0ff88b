/*
 * Draws a bold section heading inside a restart group; the wrapper resolves the default bit to the
 * colour shown and registers LabelContent to restart it.
 */
package app.medicine.ui.components

import runtime.enter
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.medicine.ui.LabelContent

/**
 * A section heading of the medicine screens. Bit 0x2 of default means color was left out (the theme's text
 * colour is used). LabelContent redraws it with the same arguments.
 */
fun SectionTitle(text: String, color: Color, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(-1_402_613_811)
    // Example: default 0x2 draws Unspecified even when a color was passed; default 0 draws color.
    val shown = if (default and 0x2 != 0) Color.Unspecified else color
    c.enter { SectionTitleView(text, shown) }
    // LabelContent gets the raw color and default, so the 0x2 check runs again on restart.
    c.endRestartGroup()?.updateScope(LabelContent(changed, default, color, text))
}

@Composable
private fun SectionTitleView(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier.padding(vertical = 8.dp),
        color = color,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
