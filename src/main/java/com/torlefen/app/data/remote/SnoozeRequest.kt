/*
 * Serializable request body carrying one snooze length, as whole minutes.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SnoozeRequest(val minutes: Int)
