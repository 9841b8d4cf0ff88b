package model

/**
 * One medication plan of an elder. endDate is null for an open-ended plan.
 */
data class PlanItem(
    val id: String,
    val medicineId: String,
    val medicineName: String,
    val frequency: PlanFrequency,
    val times: List<String>,
    val meal: PlanKind,
    val startDate: String,
    val endDate: String?,
    val active: Boolean
)
