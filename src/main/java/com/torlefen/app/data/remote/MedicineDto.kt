/*
 * Holds one medicine in the server's JSON form, decoded by kotlinx.serialization.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing stock key decodes as null.
 */
@Serializable
data class MedicineDto(
    val id: String,
    val name: String,
    val spec: String,
    @SerialName("dose_per_time") val dosePerTime: String,
    val stock: Int? = null,
)
