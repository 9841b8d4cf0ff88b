// Stand-in for emoji2's TypefaceEmojiRasterizer(metadataRepo, index), whose constructor is package-private: the
// metadata item of one emoji and its codepoints.
package emoji

import model2.FontMetadataRepo

class EmojiRasterizer(private val repo: FontMetadataRepo, private val index: Int) {
    /**
     * Builds a new item per call, where emoji2 reuses one per thread.
     */
    fun metadataItem(): MetadataItem = (repo.first as MetadataList).list(MetadataItem(), index)
    fun codepointsLength(): Int = metadataItem().codepointsLength()
    fun codepointAt(position: Int): Int = metadataItem().codepoint(position)
}
