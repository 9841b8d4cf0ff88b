/*
 * Serializable payload holding a single required reason string.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SkipRequest(val reason: String)
