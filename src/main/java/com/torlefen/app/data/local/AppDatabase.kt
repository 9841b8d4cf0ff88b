/*
 * Declares the Room database with three entity tables and one DAO getter each; Room generates the
 * implementation. The version is 1 and exportSchema is off, so any entity change needs a version
 * change and a migration.
 */
package com.torlefen.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import model2.DoseEntity
import model2.ElderEntity
import model2.OutboxEntity

/** 本地缓存：绑定的长辈、服药项和待上传的操作（outbox）。 */
@Database(entities = [ElderEntity::class, DoseEntity::class, OutboxEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun elderDao(): ElderDao

    abstract fun doseDao(): DoseDao

    abstract fun outboxDao(): OutboxDao
}
