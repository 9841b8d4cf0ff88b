/*
 * Holds the invite code; decoding fails without the code key.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteResponse(
    @SerialName("code") val code: String,
)
