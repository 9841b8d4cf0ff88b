/*
 * Holds one elder's entry decoded from JSON; only id is required, and only name defaults to null
 * rather than an empty value.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElderDto(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String? = null,
    @SerialName("phone_masked") val phoneMasked: String = "",
    @SerialName("today_total") val todayTotal: Int = 0,
    @SerialName("today_taken") val todayTaken: Int = 0,
)
