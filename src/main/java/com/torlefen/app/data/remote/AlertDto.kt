package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 单条告警。*/
@Serializable
data class AlertDto(
    @SerialName("id") val id: String,
    val level: String = "",
    val content: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("medicine_name") val medicineName: String? = null,
    @SerialName("acked_at") val ackedAt: String? = null,
)
