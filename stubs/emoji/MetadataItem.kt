// Stand-in for emoji2's flatbuffer MetadataItem; the real class is final and its flatbuffer base is not on the compile
// class path, so this one reads the same table layout.
package emoji

class MetadataItem : FlatTable() {
    /** Length of the codepoints vector (field 16). */
    fun codepointsLength(): Int =
        offset(16).let { if (it == 0) 0 else buffer!!.getInt(it + position + buffer!!.getInt(it + position)) }

    fun codepoint(index: Int): Int =
        offset(16).let { if (it == 0) 0 else buffer!!.getInt(it + position + buffer!!.getInt(it + position) + 4 + index * 4) }
}
