/*
 * Holds one alert's level, text, time, optional medicine and acknowledged flag.
 */
package model

data class AlertItem(
    val id: String,
    val level: String,
    val content: String,
    val createdAt: String,
    val medicineName: String?,
    val acked: Boolean
)
