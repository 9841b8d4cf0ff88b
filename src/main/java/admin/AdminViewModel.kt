/*
 * Exposes cached elders as a StateFlow and holds mutable flows that loadDosesJob fills with a dose
 * result or a sync error. Creating the view model launches an elder sync, and loadDoses launches a
 * dose refresh. Both run in viewModelScope.
 */
package admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dose.sync.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.ElderSummary

class AdminViewModel(
    val container: ServiceLocator
) : ViewModel() {
    // Cached elders, observed from the local database.
    val elders: StateFlow<List<ElderSummary>> = container.syncRepo.db.elderDao().observeAll()
        .map { rows -> rows.map { it.toSummary() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Null means no result is held; DismissAction kind 0 resets it to null.
     */
    val doses = MutableStateFlow<Any?>(null)
    val syncError = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(false)
    init {
        viewModelScope.launch {
            syncEldersJob(this@AdminViewModel)
        }
    }

    fun loadDoses() {
        viewModelScope.launch {
            loadDosesJob(this@AdminViewModel)
        }
    }
}
