// Stand-in for the minified `i1.b_2`: emoji2's flatbuffer MetadataList (a = __offset, i = bb_pos, l = bb); the real
// class is final and its flatbuffer base is not on the compile class path, so this one reads the same table layout.
package i1

import java.nio.ByteBuffer

class b_2 : FlatTable() {
    /** The metadata item at [index] of the list (field 6), read into [item]. */
    fun list(item: c_2, index: Int): c_2 {
        val bb = l!!
        val field = a(6) + i
        val element = field + bb.getInt(field) + 4 + index * 4
        item.i = element + bb.getInt(element)
        item.l = bb
        return item
    }
}

/** A flatbuffer table as both classes read it: position [i] in buffer [l]; `a` = __offset. */
open class FlatTable {
    @JvmField var i: Int = 0
    @JvmField var l: ByteBuffer? = null

    /** Offset of field [vtableOffset] inside this table, 0 when absent. */
    fun a(vtableOffset: Int): Int {
        val bb = l!!
        val vtable = i - bb.getInt(i)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }
}
