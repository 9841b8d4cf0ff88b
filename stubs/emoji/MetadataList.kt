// Stand-in for emoji2's flatbuffer MetadataList; the real class is final and its flatbuffer base is not on the compile
// class path, so this one reads the same table layout.
package emoji

import java.nio.ByteBuffer

class MetadataList : FlatTable() {
    /** The metadata item at [index] of the list (field 6), read into [item]. */
    fun list(item: MetadataItem, index: Int): MetadataItem {
        val bb = buffer!!
        // When field 6 is absent (offset 0), this still reads from the table start, where the
        // flatbuffer code returns null.
        val field = offset(6) + position
        val element = field + bb.getInt(field) + 4 + index * 4
        item.position = element + bb.getInt(element)
        item.buffer = bb
        return item
    }
}

/** A flatbuffer table as both classes read it: the table at [position] in [buffer] (bb_pos and bb). */
open class FlatTable {
    @JvmField var position: Int = 0
    @JvmField var buffer: ByteBuffer? = null

    /** Offset of field [vtableOffset] inside this table, 0 when absent (__offset). */
    fun offset(vtableOffset: Int): Int {
        val bb = buffer!!
        val vtable = position - bb.getInt(position)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }
}
