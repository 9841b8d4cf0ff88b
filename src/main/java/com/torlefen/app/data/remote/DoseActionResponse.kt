/*
 * Serializable result carrying an optional dose and an idempotent flag, which is false when
 * absent.
 */
package com.torlefen.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class DoseActionResponse(
    val dose: DoseDto? = null,
    val idempotent: Boolean = false,
)
