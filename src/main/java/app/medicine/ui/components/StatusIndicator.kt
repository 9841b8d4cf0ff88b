/*
 * Draws a row of round status dots inside a restart group. The wrapper settles the colour from the
 * default bits and registers ReminderToggleContent, so a restart redraws with the same arguments.
 */
package app.medicine.ui.components

import runtime.enter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.medicine.ui.ReminderToggleContent
import app.medicine.ui.theme.AppColors

/**
 * count dots in color, filled when checked (reminder on / dose taken) and hollow otherwise. Bit 0x1 of
 * default means color was left out (AppColors.Primary). ReminderToggleContent redraws it.
 */
fun StatusIndicator(color: Color, count: Int, checked: Boolean, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(-745_291_770)
    // Example: default 0x3 has bit 0x1 set, so Primary is used whatever color holds.
    val shown = if (default and 0x1 != 0) AppColors.Primary else color
    c.enter { StatusIndicatorView(shown, count, checked) }
    c.endRestartGroup()?.updateScope(ReminderToggleContent(color, count, checked, changed, default))
}

@Composable
private fun StatusIndicatorView(color: Color, count: Int, checked: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // A count of zero or less draws no dots.
        repeat(count) {
            // Border and fill share the colour: checked dots are solid, unchecked ones are rings
            // of the same size.
            Box(
                Modifier.size(10.dp)
                    .border(2.dp, color, CircleShape)
                    .background(if (checked) color else Color.Transparent, CircleShape)
            )
        }
    }
}
