/*
 * Refreshes doses through the sync repository. It stores the value on success or the message on
 * failure.
 */
package admin

import app.dose.sync.Failure
import app.dose.sync.Success

internal suspend fun loadDosesJob(viewModel: AdminViewModel) {
    when (val result = viewModel.container.syncRepo.refreshDoses()) {
        is Success -> viewModel.doses.value = result.value
        is Failure -> viewModel.syncError.value = result.message
    }
}
