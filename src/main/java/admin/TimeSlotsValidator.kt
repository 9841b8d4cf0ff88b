/*
 * Validates the plan form when invoked and, if it passes, starts SavePlanJob in the view model's
 * scope. A missing medicine is reported first. After that the time list is checked for emptiness,
 * the TimeFormat pattern and duplicates, and hourly plans also need a positive interval. Only the
 * first failing rule's message is written to errorState. On success the times are sorted with
 * TimeSlotComparator.
 */
package admin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.elder.navigation.ElderNavLambda
import callbacks.CompletionCallback
import kotlinx.coroutines.launch
import model.PlanFrequency
import model.PlanKind
import model.TimeFormat
import model.TimeSlotComparator

class TimeSlotsValidator(
    private val times: List<String>,
    private val viewModel: MedicineViewModel,
    private val startDate: String,
    private val medicineState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val frequencyState: MutableState<PlanFrequency>,
    private val mealState: MutableState<PlanKind>,
    private val onSave: ElderNavLambda,
    private val intervalState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val selectedMedicineId = medicineState.value
        if (selectedMedicineId == null) {
            errorState.value = "请选择药品"
            return
        }
        val frequency = frequencyState.value
        val timeList = times.toList()
        // Only the format check trims; the duplicate check compares the raw entries
        val error = when {
            timeList.isEmpty() -> "至少设置一个服药时间"
            timeList.any { !TimeFormat.regex.matches(it.trim()) } -> "时间格式应为 HH:mm，例如 08:00"
            timeList.distinct().size != timeList.size -> "存在重复的时间点"
            // An empty or non-numeric interval counts as 0, so "abc", "0" and "-2" all fail.
            frequency == PlanFrequency.INTERVAL_HOURS && (intervalState.value.toIntOrNull() ?: 0) <= 0 -> "按小时重复需填写大于 0 的间隔"
            else -> null
        }
        errorState.value = error
        if (errorState.value != null) {
            return
        }
        val meal = mealState.value
        val orderedTimes = times.toList().sortedWith(TimeSlotComparator(0))
        val onSaved = CompletionCallback(onSave, 3)
        // For any other frequency this is null, even if the interval field holds a number.
        val intervalHours = intervalState.value.toIntOrNull().takeIf { frequency == PlanFrequency.INTERVAL_HOURS }
        viewModel.viewModelScope.launch {
            SavePlanJob(viewModel, selectedMedicineId, frequency, orderedTimes, meal, startDate, intervalHours, onSaved).run()
        }
    }
}
