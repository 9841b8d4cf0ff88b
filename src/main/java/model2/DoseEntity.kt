package model2

import androidx.room.Entity
import androidx.room.PrimaryKey
import model.Dose
import model.DoseItem
import model.DoseStatus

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

/** The cached row as the dose item the screens show; an unknown status counts as SCHEDULED. */
fun DoseEntity.toDoseItem(): DoseItem = Dose(
    id, scheduledAt, localTime,
    DoseStatus.entries.firstOrNull { it.name == status.uppercase() } ?: DoseStatus.SCHEDULED,
    medicineName, spec, dosePerTime, late, skipReason, pendingSync,
)
