/*
 * Room row for the outbox table; id 0 lets Room assign the key, and attempts starts at zero.
 */
package model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "outbox")
data class OutboxEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val doseId: String,
    val action: String,
    val payload: String? = null,
    val createdAt: Long,
    val attempts: Int = 0,
)
