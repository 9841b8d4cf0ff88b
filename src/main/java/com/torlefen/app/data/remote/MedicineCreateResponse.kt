/*
 * Wraps the one created medicine that comes back under the JSON key medicine.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class MedicineCreateResponse(
    val medicine: MedicineDto,
)
