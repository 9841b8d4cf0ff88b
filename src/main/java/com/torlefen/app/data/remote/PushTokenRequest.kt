/*
 * Serializable platform, token and device id, the id written as device_id.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PushTokenRequest(val platform: String, val token: String, @SerialName("device_id") val deviceId: String)
