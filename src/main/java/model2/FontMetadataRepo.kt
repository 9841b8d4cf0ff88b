/*
 * Holds up to four untyped slots whose meaning depends on which constructor built the object: a
 * fling decay spec, an emoji metadata index built from a typeface and metadata list, or a database
 * with three write helpers. Each method casts the slots to one constructor's types, so it only
 * works on an object built that way. calculateVelocity goes with the decay-spec constructor and
 * reuses one result vector across calls.
 */
package model2

import android.graphics.Typeface
import anim.AnimationVectorAccess
import anim.FlingCalculator
import anim.FlingDecaySpec
import anim.FlingInfo
import anim.FlingResult
import anim.FlingSpline
import com.torlefen.app.data.local.AppDatabase
import dao.InsertionAdapter
import dao.SharedStatement
import emoji.EmojiRasterizer
import emoji.MetadataItem
import emoji.MetadataList
import emoji.MetadataNode
import java.nio.ByteBuffer

class FontMetadataRepo {
    @JvmField
    val first: Any

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(decaySpec: FlingDecaySpec) {
        this.first = decaySpec
    }

    constructor(typeface: Typeface, metadataList: MetadataList) {
        this.fourth = typeface
        this.first = metadataList
        // Each metadata item is put into this node tree below, with the range 0 to its codepoint
        // length minus one.
        this.third = MetadataNode(1024)
        // length of the vector stored in field 6, or 0 when absent
        val listOffset = metadataList.offset(6)
        val length: Int
        // The offset is relative to the table position, and the int stored there is relative
        // again, so vectorStart is absolute and its first int is the element count; e.g. table at
        // 100 and offset 8 means reading at 108, and a stored 20 puts the vector at 128.
        if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            length = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            length = 0
        }
        // Two chars per item leave room for a surrogate pair. Item i writes at index 2i, and a
        // basic-plane codepoint fills one char, leaving the other zero.
        this.second = CharArray(length * 2)
        // The count is read the same way from the same buffer, so it equals length and the loop
        // stays inside the char array.
        val countOffset = metadataList.offset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val rasterizer = EmojiRasterizer(this, index)
            val item: MetadataItem = rasterizer.metadataItem()
            val codepointOffset = item.offset(4)
            // An absent codepoint field yields 0.
            val codepoint = if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0
            Character.toChars(codepoint, this.second as CharArray, index * 2)
            // A non-positive length throws before the item is added and ends construction, though
            // this item's chars were already written.
            if (rasterizer.codepointsLength() <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            (this.third as MetadataNode).put(rasterizer, 0, rasterizer.codepointsLength() - 1)
        }
    }

    constructor(appDatabase: AppDatabase) {
        this.first = appDatabase
        this.second = InsertionAdapter(appDatabase, 9)
        this.third = SharedStatement(appDatabase, 22)
        this.fourth = SharedStatement(appDatabase, 23)
    }

    fun calculateVelocity(playTimeNanos: Long, initialValue: AnimationVectorAccess, initialVelocity: AnimationVectorAccess): AnimationVectorAccess {
        // The vector is allocated on the first call in the shape of that call's initialValue.
        // Later calls overwrite the same vector they return.
        if (this.third == null) {
            this.third = initialValue.newVector()
        }
        val vector = this.third as AnimationVectorAccess
        val size = vector.size()
        for (index in 0 until size) {
            val target = this.third as AnimationVectorAccess
            val velocity = initialVelocity.get(index)
            val spec = this.first as FlingDecaySpec
            // nanoseconds to milliseconds
            val playTimeMillis = playTimeNanos / 1000000L
            val info: FlingInfo = (spec.flingCalculator as FlingCalculator).flingInfo(velocity)
            val duration = info.duration
            // Progress is the elapsed share of the fling duration, and a non-positive duration
            // counts as finished; e.g. 250 ms into a 500 ms fling gives 0.5.
            val progress: FlingResult = FlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // The coefficient times distance over duration gives units per millisecond.
            // Multiplying by 1000 gives units per second, and the sign comes from the initial
            // velocity.
            target.set(index, Math.signum(info.initialVelocity) * progress.velocityCoefficient * info.distance / duration * 1000.0f)
        }
        return this.third as AnimationVectorAccess
    }
}
