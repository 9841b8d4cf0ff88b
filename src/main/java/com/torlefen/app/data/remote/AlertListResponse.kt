package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

/** 告警列表响应体。*/
@Serializable
data class AlertListResponse(
    val alerts: List<AlertDto> = emptyList(),
)
