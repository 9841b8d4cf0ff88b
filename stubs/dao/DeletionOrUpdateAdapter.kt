// Stand-in for one of Room's generated EntityDeletionOrUpdateAdapter classes of a DAO implementation. Which statement
// each kind stands for is not recoverable; it keeps its database and kind.
package dao

import androidx.room.RoomDatabase

/**
 * Has no handle methods, unlike Room's EntityDeletionOrUpdateAdapter.
 */
class DeletionOrUpdateAdapter(@JvmField val db: RoomDatabase, @JvmField val kind: Int)
