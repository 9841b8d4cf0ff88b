/*
 * Builds the reminder page. A remembered speech helper speaks the reminder, and the confirm and
 * snooze callbacks launch coroutines on the activity's lifecycle scope. Those coroutines update
 * the repository, shut speech down and finish the activity. Disposing the composition also shuts
 * speech down, which covers exits that use neither button.
 */
package app.reminder

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import com.torlefen.app.ui.elder.ReminderActivity
import kotlinx.coroutines.launch
import speech.SpeechHelper
import app.dose.sync.ServiceLocator
import theme.AppTheme
import ui.ReminderScreen

/**
 * 提醒页内容：进入页面念一遍提醒；点下方大按钮记录服药，或选择稍后提醒。
 */
@Composable
fun ReminderScreenLambda(
    title: String,
    subtitle: String,
    dosage: String,
    activity: ReminderActivity,
    container: ServiceLocator,
) {
    AppTheme(true, false) {
        val context = LocalContext.current
        // 语音助手只创建一次；TTS 还没建时才初始化
        val speechHelper = remember {
            SpeechHelper(context).also { helper ->
                if (helper.tts == null) {
                    helper.tts = TextToSpeech(
                        context.applicationContext,
                        SpeechHelper.InitListener(helper)
                    )
                }
            }
        }
        // Released when the screen leaves, also by back without confirming or snoozing
        DisposableEffect(speechHelper) { onDispose { speechHelper.shutdown() } }

        // Keyed on title, so speech runs again only when the title changes; the message wraps
        // subtitle and dosage in fixed text.
        LaunchedEffect(title) {
            val msg = StringBuilder()
                .append("\u8be5\u5403")
                .append(subtitle)
                .append(" \u4e86\uff0c")
                .append(dosage)
                .append("\u3002\u5403\u5b8c\u8bf7\u6309\u4e0b\u9762\u7684\u5927\u6309\u94ae\u3002")
                .toString()
            speechHelper.speak(msg)
        }

        // The title is passed as the dose id to both coroutines, and lifecycleScope cancels them
        // if the activity is destroyed first.
        val onConfirm: () -> Unit = {
            activity.lifecycleScope.launch(
                block = ConfirmDoseCoroutine(container, title, speechHelper, activity)
            )
        }
        val onSnooze: (Int) -> Unit = { minutes ->
            activity.lifecycleScope.launch(
                block = SnoozeDoseCoroutine(container, title, minutes, speechHelper, activity)
            )
        }

        ReminderScreen(subtitle, dosage, onConfirm, onSnooze)
    }
}
