/*
 * Decoded reply where a missing sent means false and a missing dev_code means null.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmsSendResponse(val sent: Boolean = false, @SerialName("dev_code") val devCode: String? = null)
