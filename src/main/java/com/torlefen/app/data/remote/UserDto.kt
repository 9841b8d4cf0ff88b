/*
 * Decoded user record where only id must be present in the input.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: String,
    val roles: List<String> = emptyList(),
    @SerialName("phone_masked") val phoneMasked: String = "",
    val name: String? = null,
)
