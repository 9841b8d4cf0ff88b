/*
 * Room DAO for the elders table: a flow of all rows and a replace of the whole table.
 */
package com.torlefen.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import model2.ElderEntity

@Dao
abstract class ElderDao {
    @Query("SELECT * FROM elders")
    abstract fun observeAll(): Flow<List<ElderEntity>>

    /** The stored elders become exactly [elders]. */
    @Transaction
    open suspend fun replaceAll(elders: List<ElderEntity>) {
        // Both steps run in one transaction, so a failure rolls back the delete as well. Because
        // @Insert aborts on conflict, a duplicate primary key in elders makes insertAll throw, and
        // the old rows stay.
        deleteAll()
        insertAll(elders)
    }

    @Query("DELETE FROM elders")
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insertAll(elders: List<ElderEntity>)
}
