/*
 * Room DAO for the dose table: a flow of one elder's doses in scheduledAt order, a bulk upsert,
 * and a status update that also sets the pending-sync flag.
 */
package com.torlefen.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import model2.DoseEntity

@Dao
abstract class DoseDao {
    /**
     * Room re-runs this query and emits again after each write to dose_records. Rows are ordered
     * by the stored scheduledAt values.
     */
    @Query("SELECT * FROM dose_records WHERE elderId = :elderId ORDER BY scheduledAt")
    abstract fun observeByElder(elderId: String): Flow<List<DoseEntity>>

    /** Rows with the same id are replaced, the others added, in one transaction. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun replaceDoses(doses: List<DoseEntity>)

    /**
     * An unknown id updates no row, and nothing reports that.
     */
    @Query("UPDATE dose_records SET status = :status, pendingSync = :syncPending WHERE id = :id")
    abstract suspend fun updateStatus(status: String, syncPending: Boolean, id: String)
}
