/*
 * Wraps a single UserDto read from the required user key.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    val user: UserDto,
)
