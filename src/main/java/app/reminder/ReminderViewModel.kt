/*
 * Exposes the user's doses as a StateFlow, plus busy, error and message flows for the UI. On
 * creation it refreshes today's doses. markTaken and snooze write through the repository and
 * report the outcome in message.
 */
package app.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.DoseDates
import model.DoseItem
import model.DoseItemComparator
import app.dose.sync.Failure
import app.dose.sync.ServiceLocator
import app.dose.sync.Success
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

// 提醒数据：缓存的服药项、刷新状态、错误和提示信息。
public class ReminderViewModel(
    private val container: ServiceLocator,
    private val userId: String,
) : ViewModel() {
    private val zone: ZoneId = ZoneId.of("Asia/Shanghai")

    /**
     * Starts as an empty list, and WhileSubscribed(5_000) keeps the upstream collection alive for
     * five seconds after the last collector leaves.
     */
    val doses = container.dataRepo.observeDoses(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val busy = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    val message = MutableStateFlow<String?>(null)

    init {
        // 进入时刷新当天的服药数据；离线失败不显示错误。
        viewModelScope.launch {
            busy.value = true
            val today = LocalDate.now(zone).toString()
            // Success or any other non-Failure result clears error, while an offline Failure
            // leaves it unchanged.
            when (val r = container.dataRepo.refreshDoses(userId, today)) {
                is Failure -> if (!r.offline) error.value = r.message
                else -> error.value = null
            }
            busy.value = false
        }
    }

    fun markTaken(dose: DoseItem) {
        viewModelScope.launch {
            // An offline failure is still reported as recorded, with a note about a later upload;
            // other failures show the repository's message.
            when (val r = container.dataRepo.markDoseTaken(dose.doseId)) {
                is Success -> message.value = "已记录 ✓"
                is Failure -> message.value = if (r.offline) "已记录，联网后自动上传" else r.message
            }
        }
    }

    fun snooze(dose: DoseItem, minutes: Int = 10) {
        viewModelScope.launch {
            when (val r = container.dataRepo.snoozeDose(dose.doseId, minutes)) {
                is Success -> message.value = "好的，$minutes 分钟后再提醒"
                is Failure -> message.value = r.message
            }
        }
    }

    // 当天的服药项；时间无法解析的按今天算。
    fun todayDoses(): List<DoseItem> {
        val today = LocalDate.now(zone)
        // Reads the current snapshot, so it returns an empty list until the flow has received
        // data. An entry at 17:00 UTC falls on the next day in Shanghai's UTC+8 zone.
        return doses.value.filter { e ->
            val start = runCatching { OffsetDateTime.parse(e.scheduledAt, DoseDates.formatter) }.getOrNull()
            val date = start?.atZoneSameInstant(zone)?.toLocalDate()?.toString()
                ?: LocalDate.now(zone).toString()
            // Both sides are ISO date strings, so string equality means the same date; entries
            // whose time can't be parsed fall back to today and always pass.
            date == today.toString()
        }.sortedWith(DoseItemComparator(1))
    }
}
