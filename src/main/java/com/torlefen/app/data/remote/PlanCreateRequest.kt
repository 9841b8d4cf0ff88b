package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 服药计划创建请求 */
@Serializable
data class PlanCreateRequest(
    @SerialName("medicine_id") val medicineId: String,
    @SerialName("freq_type") val freqType: String,
    val times: List<String>,
    val weekdays: List<Int> = emptyList(),
    @SerialName("interval_hours") val intervalHours: Int? = null,
    @SerialName("meal_relation") val mealRelation: String = "none",
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String? = null
)
