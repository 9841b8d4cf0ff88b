/*
 * Serializable dose record whose snake_case JSON keys map to camelCase properties through
 * SerialName; the optional text fields default to empty strings.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoseDto(
    val id: String,
    @SerialName("scheduled_at") val scheduledAt: String,
    @SerialName("local_time") val localTime: String = "",
    val status: String,
    @SerialName("medicine_name") val medicineName: String,
    val spec: String = "",
    @SerialName("dose_per_time") val dosePerTime: String = "",
    @SerialName("late_flag") val lateFlag: Boolean = false,
    @SerialName("skip_reason") val skipReason: String? = null,
)
