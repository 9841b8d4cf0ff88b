/*
 * Describes a new medicine as a JSON request body for kotlinx.serialization.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When not given, dosageForm defaults to tablet and stock to null.
 */
@Serializable
data class MedicineCreateRequest(
    val name: String,
    val spec: String,
    @SerialName("dose_per_time") val dosePerTime: String,
    @SerialName("dosage_form") val dosageForm: String = "tablet",
    val stock: Int? = null,
)
