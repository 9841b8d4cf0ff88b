// Stand-in for the minified `K1.p_2(db, kind)`: one of Room's generated EntityDeletionOrUpdateAdapter classes of a
// DAO implementation. Which statement each kind stands for is not recoverable; it keeps its database and kind.
package K1

import androidx.room.RoomDatabase

class p_2(@JvmField val db: RoomDatabase, @JvmField val kind: Int)
