// Stand-in for the minified `i1.c_2`: emoji2's flatbuffer MetadataItem (a = __offset, i = bb_pos, l = bb); the real
// class is final and its flatbuffer base is not on the compile class path, so this one reads the same table layout.
package i1

import java.nio.ByteBuffer

class c_2 {
    @JvmField var i: Int = 0
    @JvmField var l: ByteBuffer? = null

    /** Offset of field [vtableOffset] inside this table, 0 when absent. */
    fun a(vtableOffset: Int): Int {
        val bb = l!!
        val vtable = i - bb.getInt(i)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** Length of the codepoints vector (field 16). */
    fun codepointsLength(): Int = a(16).let { if (it == 0) 0 else l!!.getInt(it + i + l!!.getInt(it + i)) }

    fun codepoint(index: Int): Int =
        a(16).let { if (it == 0) 0 else l!!.getInt(it + i + l!!.getInt(it + i) + 4 + index * 4) }
}
