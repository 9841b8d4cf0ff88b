// Stand-in for the minified `K1.b_2(db, kind)`: one of Room's generated EntityInsertionAdapter classes of a DAO
// implementation. Which statement each kind stands for is not recoverable; it keeps its database and kind.
package K1

import androidx.room.RoomDatabase

class b_2(@JvmField val db: RoomDatabase, @JvmField val kind: Int)
