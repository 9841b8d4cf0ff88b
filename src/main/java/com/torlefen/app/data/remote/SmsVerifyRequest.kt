/*
 * Serializable body that pairs a phone number with its SMS code, plus an optional role.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SmsVerifyRequest(val phone: String, val code: String, val role: String? = null)
