/*
 * Serializable payload with one required phone string, encoded under key phone.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SmsSendRequest(val phone: String)
