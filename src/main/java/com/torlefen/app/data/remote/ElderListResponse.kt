/*
 * Wraps decoded elders; a missing key gives an empty list.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ElderListResponse(
    val elders: List<ElderDto> = emptyList(),
)
