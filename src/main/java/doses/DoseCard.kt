package doses

import runtime.enter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.medication.ui.ReminderCardContent
import model.DoseItem

/**
 * 长辈今日列表里的一张服药卡片。卡片内容是 [ReminderCardContent] 的第 3 种：时间、状态、药名、
 * 用量，以及待服时的“我吃了”（[onTaken]）和“等一下”（[onSnooze]）两个按钮。
 */
fun DoseCard(item: DoseItem, onTaken: () -> Unit, onSnooze: () -> Unit, composer: Composer, changed: Int) =
    composer.enter { DoseCardContent(item, onTaken, onSnooze) }

@Composable
private fun DoseCardContent(item: DoseItem, onTaken: () -> Unit, onSnooze: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            (composableLambda(currentComposer, 1917263103, true, ReminderCardContent(item, onTaken, onSnooze, 3)) as @Composable () -> Unit)()
        }
    }
}
