package model2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per dose, keyed by id; skipReason is the only nullable column.
 */
@Entity(tableName = "dose_records")
data class DoseEntity(
    @PrimaryKey val id: String,
    val elderId: String,
    val scheduledAt: String,
    val localTime: String,
    val status: String,
    val medicineName: String,
    val spec: String,
    val dosePerTime: String,
    val late: Boolean,
    val skipReason: String?,
    val pendingSync: Boolean,
)
