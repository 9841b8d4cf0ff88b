/*
 * Draws a tappable medicines-page card and wraps it in a restart group. The public function starts
 * the group, draws FeatureCardView inside it, and on ending registers DoseScheduleContent, so a
 * restart of this scope redraws the card with the same arguments and flags. FeatureCardView holds
 * the layout: an icon and two lines of text in a row.
 */
package app.medicine.ui.components

import runtime.enter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.medicine.ui.DoseScheduleContent
import app.medicine.ui.theme.AppColors

/**
 * A full-width entry card (icon, title, subtitle) on the medicines page; tapping it runs onClick.
 * DoseScheduleContent redraws it with the same arguments.
 */
fun FeatureCard(
    icon: ImageVector,
    title: String,
    color: Color,
    background: Color,
    onClick: () -> Unit,
    subtitle: String,
    composer: Composer,
    changed: Int,
) {
    // The key is fixed for this call site, so Compose finds the same group on later compositions.
    val c = composer.startRestartGroup(1_318_025_402)
    c.enter { FeatureCardView(icon, title, color, background, onClick, subtitle) }
    // endRestartGroup is null when nothing inside needs a restart scope; otherwise the lambda is
    // stored for recomposition.
    c.endRestartGroup()?.updateScope(DoseScheduleContent(icon, title, color, background, onClick, subtitle, changed))
}

@Composable
private fun FeatureCardView(
    icon: ImageVector,
    title: String,
    color: Color,
    background: Color,
    onClick: () -> Unit,
    subtitle: String,
) {
    // clickable spans the whole card, so a tap anywhere on it runs onClick.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = background),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(28.dp))
            Column {
                // Only the title takes color; the subtitle always uses the secondary text colour.
                Text(title, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = AppColors.TextSecondary, fontSize = 14.sp)
            }
        }
    }
}
