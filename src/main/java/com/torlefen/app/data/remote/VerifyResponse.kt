/*
 * Decoded verification reply: a required access token plus the nested user record, both needed to
 * decode.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    @SerialName("access_token") val accessToken: String,
    val user: UserDto,
)
