/*
 * Refreshes elders through syncRepo while the loading flag is true, then stores the outcome in
 * syncError so the screen can show it.
 */
package admin

import app.dose.sync.Failure
import app.dose.sync.Success

internal suspend fun syncEldersJob(viewModel: AdminViewModel) {
    viewModel.loading.value = true
    // Success clears any earlier alert; failure replaces it with the sync message.
    when (val result = viewModel.container.syncRepo.syncElders()) {
        is Failure -> viewModel.syncError.value = result.message
        is Success -> viewModel.syncError.value = null
    }
    viewModel.loading.value = false
}
