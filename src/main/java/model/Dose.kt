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
{
    /** The names the lists, the cards and the confirm call use for this dose (see [DoseItem]). */
    val doseId: String get() = id
    /** The card's headline: the local time, "HH:mm". */
    val title: String get() = localTime
    val dosage: String get() = dosePerTime
    val note: String get() = spec
}
