package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

/** 服药计划创建响应 */
@Serializable
data class PlanCreateResponse(
    val plan: PlanDto
)
