// Stand-in for the minified `h1.w_2`: emoji2's TypefaceEmojiRasterizer(metadataRepo, index) (package-private
// constructor); c = its metadata item, b = its codepoint count.
package h1

import model2.FontMetadataRepo

class w_2(private val repo: FontMetadataRepo, private val index: Int) {
    fun c(): i1.c_2 = (repo.first as i1.b_2).list(i1.c_2(), index)
    fun b(): Int = c().codepointsLength()
    fun codepointAt(position: Int): Int = c().codepoint(position)
}
