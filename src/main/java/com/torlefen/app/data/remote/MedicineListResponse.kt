/*
 * Decodes the medicine list reply, where a missing medicines key gives an empty list.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class MedicineListResponse(
    val medicines: List<MedicineDto> = emptyList(),
)
