/*
 * Serializable dose list, where an absent date or doses decodes to an empty value.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class DoseListResponse(
    val date: String = "",
    val doses: List<DoseDto> = emptyList(),
)
