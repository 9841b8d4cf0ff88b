/*
 * Room DAO for the outbox queue. Inserting returns the new row id, batches are read oldest first
 * with id breaking ties, and a processed entry is either deleted or has its attempt count raised.
 */
package com.torlefen.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import model2.OutboxEntity

@Dao
abstract class OutboxDao {
    @Insert
    abstract suspend fun insert(entry: OutboxEntity): Long

    /** The oldest queued actions first, at most [limit]. */
    @Query("SELECT * FROM outbox ORDER BY createdAt, id LIMIT :limit")
    abstract suspend fun nextBatch(limit: Int = 50): List<OutboxEntity>

    @Query("DELETE FROM outbox WHERE id = :id")
    abstract suspend fun deleteOutbox(id: Long)

    /**
     * The increment happens in SQL, so no prior read is needed; an unknown id changes nothing.
     */
    @Query("UPDATE outbox SET attempts = attempts + 1 WHERE id = :id")
    abstract suspend fun incrementAttempts(id: Long)
}
