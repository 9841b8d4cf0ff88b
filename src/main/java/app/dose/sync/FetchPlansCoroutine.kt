/*
 * Loads an elder's medication plans from CareApi and converts each one into a PlanItem.
 */
package app.dose.sync

import model.PlanFrequency
import model.PlanItem
import model.PlanKind

/** 病人用药计划（DTO → 领域模型）。 */
class FetchPlansCoroutine(private val repository: CareRepository, private val elderId: String) {

    suspend operator fun invoke(): List<PlanItem> = repository.api.fetchPlans(elderId).plans.map {
        // An unknown freqType falls back to DAILY, an unknown mealRelation to NONE, and a null
        // medicineName to empty. Active is true only when status is exactly "active".
        PlanItem(
            it.id, it.medicineId, it.medicineName.orEmpty(),
            PlanFrequency.entries.firstOrNull { f -> f.apiValue == it.freqType } ?: PlanFrequency.DAILY,
            it.times,
            PlanKind.entries.firstOrNull { n -> n.apiValue == it.mealRelation } ?: PlanKind.NONE,
            it.startDate, it.endDate, it.status == "active",
        )
    }
}
