// Stand-in for one of Room's generated EntityInsertionAdapter classes of a DAO implementation. Which statement each
// kind stands for is not recoverable; it keeps its database and kind.
package dao

import androidx.room.RoomDatabase

/**
 * Has no insert methods, unlike Room's EntityInsertionAdapter.
 */
class InsertionAdapter(@JvmField val db: RoomDatabase, @JvmField val kind: Int)
