/*
 * Marks one dose as taken through the view model's data repository and writes the outcome into the
 * view model's shared state as a message. On success it also reloads today's doses for the elder.
 */
package admin

import app.dose.sync.Failure
import app.dose.sync.Success
import model.DoseItem
import java.time.LocalDate

class ConfirmIntakeJob(
    private val viewModel: MedicineViewModel,
    private val dose: DoseItem,
) {
    suspend fun run() {
        when (val result = viewModel.container.dataRepo.markDoseTaken(dose.doseId)) {
            is Success ->
 {
                val state = viewModel.mutableState
                state.value = state.value.copy(message = "已代为确认")
                // LocalDate.toString gives the ISO yyyy-MM-dd form, the same form refresh uses,
                // with the date taken in the view model's zone.
                val today = LocalDate.now(viewModel.zone).toString()
                viewModel.container.dataRepo.refreshDoses(viewModel.elderId, today)
            }
            is Failure -> {
                val state = viewModel.mutableState
                state.value = state.value.copy(message = result.message)
            }
        }
    }
}
