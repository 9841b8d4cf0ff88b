/*
 * Shows a course's progress bar beside a day counter, inside a restart group whose scope redraws
 * through SliderContent with the same value, count and flags.
 */
package app.medicine.ui.components

import runtime.enter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.medicine.ui.SliderContent
import app.medicine.ui.theme.AppColors
import kotlin.math.roundToInt

/**
 * Progress of a course of count days, value in 0..1, with "第 x / count 天". The flags come before the
 * composer (see SliderContent, which redraws it).
 */
fun ProgressIndicator(value: Float, count: Int, changed: Int, composer: Composer) {
    val c = composer.startRestartGroup(602_117_493)
    c.enter { ProgressIndicatorView(value, count) }
    // Registered only when the group needs a restart scope.
    c.endRestartGroup()?.updateScope(SliderContent(value, count, changed))
}

@Composable
private fun ProgressIndicatorView(value: Float, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // progress is given as a lambda, so the bar reads value when it draws.
        LinearProgressIndicator(progress = { value }, modifier = Modifier.weight(1f), color = AppColors.Primary)
        // Example: value 0.5 and count 7 gives 3.5, which roundToInt makes 4, so 第 4 / 7 天.
        Text("第 ${(value * count).roundToInt()} / $count 天", color = AppColors.TextSecondary, fontSize = 14.sp)
    }
}
