package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 服药计划响应 */
@Serializable
data class PlanDto(
    @SerialName("id") val id: String,
    @SerialName("medicine_id") val medicineId: String,
    @SerialName("medicine_name") val medicineName: String? = null,
    @SerialName("freq_type") val freqType: String,
    val times: List<String> = emptyList(),
    @SerialName("meal_relation") val mealRelation: String = "none",
    @SerialName("start_date") val startDate: String = "",
    @SerialName("end_date") val endDate: String? = null,
    val status: String = "active"
)
