package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

/** 绑定请求体：绑定码 + 显式同意位。*/
@Serializable
data class BindRequest(
    val code: String,
    val consent: Boolean,
)
