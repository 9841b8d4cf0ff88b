/*
 * Decodes a plan list, treating a missing plans field as empty.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class PlanListResponse(val plans: List<PlanDto> = emptyList())
