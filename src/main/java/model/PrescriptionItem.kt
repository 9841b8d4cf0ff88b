package model

import java.time.LocalDate

/**
 * A prescription (medication plan) on the demo medicine screen. times holds one "HH:mm" per daily intake and
 * should have timesPerDay entries; remaining is the stock left in unit; color is packed ARGB.
 */
data class PrescriptionItem(
    val id: String,
    val name: String,
    val doseText: String,
    val doseAmount: Double,
    val unit: String,
    val timesPerDay: Int,
    val times: List<String>,
    val durationDays: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val remaining: Int,
    val active: Boolean,
    val color: Long,
)
