/*
 * Room row for one elder with today's dose totals: taken count and overall count.
 */
package model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "elders")
data class ElderEntity(
    @PrimaryKey val id: String,
    val name: String,
    val phoneMasked: String,
    val todayTotal: Int,
    val todayTaken: Int,
)
