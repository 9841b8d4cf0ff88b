package model

/**
 * Equality and copy use every field, pendingSync included.
 */
data class Dose(
    val id: String,
    val scheduledAt: String,
    val localTime: String,
    val status: DoseStatus,
    val medicineName: String,
    val spec: String,
    val dosePerTime: String,
    val late: Boolean,
    val skipReason: String?,
    val pendingSync: Boolean
)
