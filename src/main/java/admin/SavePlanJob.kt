package admin

import app.dose.sync.Failure
import app.dose.sync.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import model.PlanFrequency
import model.PlanKind

suspend fun CoroutineScope.savePlanJob(
    viewModel: MedicineViewModel,
    medicineId: String,
    frequency: PlanFrequency,
    times: List<String>,
    meal: PlanKind,
    startDate: String,
    intervalHours: Int?,
    done: Function0<Unit>,
) {
    // The repository receives viewModel.elderId together with every parameter except `done`.
    when (val outcome = viewModel.container.careRepository.createPlan(
        viewModel.elderId,
        medicineId,
        frequency,
        times,
        meal,
        startDate,
        intervalHours,
    )) {
        is Success -> {
            // The success message is set before refresh() runs, and `done` is called only after
            // both.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(message = "方案已保存，已为未来 7 天生成提醒")
            viewModel.refresh()
            done()
        }

        is Failure -> {
            // On failure the repository's message is shown unchanged, and `done` is never called.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(message = outcome.message)
        }
    }
}

/**
 * The plan form's submit job, as TimeSlotsValidator runs it: [run] calls [savePlanJob] in its own
 * coroutine scope.
 */
class SavePlanJob(
    private val viewModel: MedicineViewModel,
    private val medicineId: String,
    private val frequency: PlanFrequency,
    private val times: List<String>,
    private val meal: PlanKind,
    private val startDate: String,
    private val intervalHours: Int?,
    private val done: () -> Unit,
) {
    suspend fun run() = coroutineScope { savePlanJob(viewModel, medicineId, frequency, times, meal, startDate, intervalHours, done) }
}
