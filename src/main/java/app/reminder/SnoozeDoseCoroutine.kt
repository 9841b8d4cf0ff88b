/*
 * Pushes the dose back by the given minutes in the repository, then stops speech and finishes the
 * reminder activity; both of those steps run only after snoozeDose returns.
 */
package app.reminder

import com.torlefen.app.ui.elder.ReminderActivity
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper
import app.dose.sync.ServiceLocator

/** 稍后提醒：把这次服药推迟 minutes 分钟，随后关闭语音并结束提醒页。 */
class SnoozeDoseCoroutine(
    private val container: ServiceLocator,
    private val doseId: String,
    private val minutes: Int,
    private val speechHelper: SpeechHelper,
    private val activity: ReminderActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataRepo = container.dataRepo
        dataRepo.snoozeDose(doseId, minutes)
        speechHelper.shutdown()
        activity.finish()
    }
}
