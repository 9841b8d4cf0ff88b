package admin

import app.dose.sync.Failure
import app.dose.sync.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * `count` may be null and is forwarded as is. The repository call uses viewModel.elderId, not a
 * parameter.
 */
suspend fun CoroutineScope.addMedicineJob(
    viewModel: MedicineViewModel,
    drugName: String,
    specification: String,
    usage: String,
    count: Int?,
    done: Function0<Unit>,
) {
    val repository = viewModel.container.careRepository
    when (val outcome = repository.createMedicine(
        viewModel.elderId,
        drugName,
        specification,
        usage,
        count,
    )) {
        is Success -> {
            // Order on success: set the message, then refresh, then call `done`.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(message = "已添加药品")
            viewModel.refresh()
            done()
        }

        is Failure -> {
            // On failure only the message changes, and `done` is not called.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(message = outcome.message)
        }
    }
}

/**
 * The add-medicine form's submit job, as SubmitValidator runs it: [run] calls [addMedicineJob] in
 * its own coroutine scope.
 */
class AddMedicineJob(
    private val viewModel: MedicineViewModel,
    private val name: String,
    private val spec: String,
    private val dose: String,
    private val count: Int?,
    private val done: () -> Unit,
) {
    suspend fun run() = coroutineScope { addMedicineJob(viewModel, name, spec, dose, count, done) }
}
