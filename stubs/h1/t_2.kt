// Stand-in for the minified `h1.t_2`: emoji2's MetadataRepo.Node (package-private), one node of the codepoint trie;
// `a(data, start, end)` = put.
package h1

import android.util.SparseArray

class t_2(defaultChildrenSize: Int) {
    private val children = SparseArray<t_2>(defaultChildrenSize)
    var data: w_2? = null
        private set

    /** Puts [data] under its codepoints [start]..[end], one trie level per codepoint. */
    fun a(data: w_2, start: Int, end: Int) {
        val codepoint = data.codepointAt(start)
        val node = children.get(codepoint) ?: t_2(1).also { children.put(codepoint, it) }
        if (end > start) node.a(data, start + 1, end) else node.data = data
    }
}
