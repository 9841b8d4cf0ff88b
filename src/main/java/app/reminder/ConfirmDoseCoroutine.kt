/*
 * Marks the dose taken in the data repository, then stops speech and finishes the reminder
 * activity. Because it is a suspend function of CoroutineScope, an instance can be passed directly
 * as a launch block.
 */
package app.reminder

import com.torlefen.app.ui.elder.ReminderActivity
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper
import app.dose.sync.ServiceLocator

/** 记录本次服药，随后关闭语音并结束提醒页。 */
class ConfirmDoseCoroutine(
    private val container: ServiceLocator,
    private val doseId: String,
    private val speechHelper: SpeechHelper,
    private val activity: ReminderActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataRepo = container.dataRepo
        container.tokenStore.prefs.getString("user_id", null)
        dataRepo.markDoseTaken(doseId)

        speechHelper.shutdown()
        activity.finish()
    }
}
