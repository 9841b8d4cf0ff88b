/*
 * Shows a full-screen dose reminder and reports the elder's choice through two callbacks: tapping
 * the large confirm button calls onConfirm, and each snooze button calls onSnooze with a minute
 * count. The snooze buttons are built from SNOOZE_LABELS. Each label's list index is the mode
 * given to DelayOptionLambda, whose callback value is cast to Int and passed on to onSnooze.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reminder.DelayOptionLambda

/**
 * 全屏提醒：药名和用量，一个大大的“我吃了”按钮，下面三个稍后提醒的选项
 * （[DelayOptionLambda] 的 10 分钟、30 分钟和第三个时长）。
 */
@Composable
fun ReminderScreen(medicine: String, dose: String, onConfirm: () -> Unit, onSnooze: (Int) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("该吃药了", fontSize = 28.sp)
        Text(medicine, fontSize = 36.sp, fontWeight = FontWeight.Bold)
        // An empty dose string leaves out the dose line entirely, instead of showing a blank Text.
        if (dose.isNotEmpty()) Text(dose, fontSize = 26.sp)
        Spacer(Modifier.height(16.dp))
        // The confirm button spans the full width and is 120dp tall, so it is the largest target
        // on the screen.
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().height(120.dp)) {
            Text("我吃了", fontSize = 40.sp, fontWeight = FontWeight.Bold)
        }
        Text("稍后提醒", fontSize = 20.sp)
        // The index of each label becomes the DelayOptionLambda mode, so the order of
        // SNOOZE_LABELS must match the order of the modes. The value passed to the callback is
        // cast with "as Int", which throws ClassCastException if it is anything else.
        SNOOZE_LABELS.forEachIndexed { mode, label ->
            OutlinedButton(
                onClick = DelayOptionLambda(mode) { minutes -> onSnooze(minutes as Int) },
                modifier = Modifier.fillMaxWidth().height(64.dp),
            ) {
                Text(label, fontSize = 22.sp)
            }
        }
    }
}

/** Labels of DelayOptionLambda's modes 0, 1 and 2 (10, 30 and [app.reminder.SnoozeMinutes.ONE_HOUR]). */
private val SNOOZE_LABELS = listOf("10 分钟后提醒", "30 分钟后提醒", "1 小时后提醒")
