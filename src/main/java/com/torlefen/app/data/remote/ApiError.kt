package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 后端错误体：code、message 与可选的 trace_id。*/
@Serializable
data class ApiError(
    val code: String = "",
    val message: String = "",
    @SerialName("trace_id") val traceId: String? = null,
)
