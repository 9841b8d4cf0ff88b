// Stand-in for the minified `i1.c_2`: emoji2's flatbuffer MetadataItem (a = __offset, i = bb_pos, l = bb); the real
// class is final and its flatbuffer base is not on the compile class path, so this one reads the same table layout.
package i1

class c_2 : FlatTable() {
    /** Length of the codepoints vector (field 16). */
    fun codepointsLength(): Int = a(16).let { if (it == 0) 0 else l!!.getInt(it + i + l!!.getInt(it + i)) }

    fun codepoint(index: Int): Int =
        a(16).let { if (it == 0) 0 else l!!.getInt(it + i + l!!.getInt(it + i) + 4 + index * 4) }
}
