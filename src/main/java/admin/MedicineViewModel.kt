/*
 * Holds the admin screen data for one elder in two places. One is a dose list observed from the
 * data repository. The other is a separate state with a loading flag, lists and a message.
 * Construction starts a refresh. The refresh reloads today's doses, fetches medicines, plans and
 * alerts, and then publishes them in one update. Other admin jobs write messages into mutableState
 * directly and reuse zone and elderId.
 */
package admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dose.sync.ApiCaller
import app.dose.sync.FetchAlertsCoroutine
import app.dose.sync.FetchMedicinesCoroutine
import app.dose.sync.FetchPlansCoroutine
import app.dose.sync.Failure
import app.dose.sync.ServiceLocator
import app.dose.sync.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId

class MedicineViewModel(
    val container: ServiceLocator,
    val elderId: String,
) : ViewModel() {

    val zone: ZoneId = ZoneId.of("Asia/Shanghai")

    val mutableState = MutableStateFlow(AdminState(false, emptyList(), emptyList(), emptyList(), emptyList(), null))
    /**
     * The repository flow is collected only while observed and stops 5 seconds after the last
     * subscriber leaves. Before its first emission the value is an empty list.
     */
    val state = container.dataRepo.observeDoses(elderId).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)
            val today = LocalDate.now(zone).toString()
            container.dataRepo.refreshDoses(elderId, today)
            val syncRepo = container.syncRepo
            // The three fetches run one after another inside this coroutine, so a slow call delays
            // the ones after it.
            val medicines = ApiCaller.callApi(FetchMedicinesCoroutine(syncRepo, elderId))
            val plans = ApiCaller.callApi(FetchPlansCoroutine(syncRepo, elderId))
            val alerts = ApiCaller.callApi(FetchAlertsCoroutine(syncRepo, elderId))
            // The state is read after all fetches finish, so a message written by another job
            // meanwhile is replaced by the final update.
            val current = mutableState.value
            // Each list keeps its previous value when its fetch did not succeed
            val updatedMedicines = (medicines as? Success)?.value as List<app.dose.sync.MedicineDto>? ?: current.medicines
            val updatedPlans = (plans as? Success)?.value as List<app.dose.sync.PlanDto>? ?: current.plans
            val updatedAlerts = (alerts as? Success)?.value as List<app.dose.sync.AlertDto>? ?: current.alerts
            // Only the first failure's message is kept, in medicines, plans, alerts order. If all
            // three succeed the message is cleared to null.
            val failure = listOf(medicines, plans, alerts).filterIsInstance<Failure>().firstOrNull()?.message
            mutableState.value = current.copy(
                loading = false,
                medicines = updatedMedicines,
                plans = updatedPlans,
                alerts = updatedAlerts,
                message = failure,
            )
        }
    }
}
