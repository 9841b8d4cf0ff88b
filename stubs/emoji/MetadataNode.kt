// Stand-in for emoji2's MetadataRepo.Node (package-private), one node of the codepoint trie.
package emoji

import android.util.SparseArray

class MetadataNode(defaultChildrenSize: Int) {
    /**
     * Children cannot be read back, while emoji2's Node has get(key) for lookups.
     */
    private val children = SparseArray<MetadataNode>(defaultChildrenSize)
    var data: EmojiRasterizer? = null
        private set

    /** Puts [data] under its codepoints [start]..[end], one trie level per codepoint. */
    fun put(data: EmojiRasterizer, start: Int, end: Int) {
        val codepoint = data.codepointAt(start)
        val node = children.get(codepoint) ?: MetadataNode(1).also { children.put(codepoint, it) }
        if (end > start) node.put(data, start + 1, end) else node.data = data
    }
}
