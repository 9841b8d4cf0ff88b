package model2

import android.graphics.Typeface
import com.torlefen.app.data.local.AppDatabase
import h1.t_2
import h1.w_2
import java.nio.ByteBuffer
import r.F
import r.G_2
import s.q_2

/**
 * Untyped slots whose meaning depends on the constructor used.
 */
class FontMetadataRepo {
    @JvmField
    val first: Any

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(snapshotProvider: l.f_2) {
        this.first = snapshotProvider
    }

    constructor(typeface: Typeface, metadataList: i1.b_2) {
        this.fourth = typeface
        this.first = metadataList
        this.third = t_2(1024)
        // length of the vector stored in field 6, or 0 when absent
        val listOffset = metadataList.a(6)
        val length: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.i
            val vectorStart = (metadataList.l as ByteBuffer).getInt(position) + position
            length = (metadataList.l as ByteBuffer).getInt(vectorStart)
        } else {
            length = 0
        }
        // Two chars per entry fit any codepoint as a surrogate pair. Entry n owns chars 2n and
        // 2n+1.
        this.second = CharArray(length * 2)
        val countOffset = metadataList.a(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.i
            val vectorStart = (metadataList.l as ByteBuffer).getInt(position) + position
            count = (metadataList.l as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val rasterizer = w_2(this, index)
            val item: i1.c_2 = rasterizer.c()
            val codepointOffset = item.a(4)
            val codepoint = if (codepointOffset != 0) (item.l as ByteBuffer).getInt(codepointOffset + item.i) else 0
            Character.toChars(codepoint, this.second as CharArray, index * 2)
            // An entry with no codepoints fails construction with IllegalArgumentException.
            if (rasterizer.b() <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            (this.third as t_2).a(rasterizer, 0, rasterizer.b() - 1)
        }
    }

    constructor(appDatabase: AppDatabase) {
        this.first = appDatabase
        this.second = K1.b_2(appDatabase, 9)
        this.third = K1.h_2(appDatabase, 22)
        this.fourth = K1.h_2(appDatabase, 23)
    }

    fun calculateVelocity(playTimeNanos: Long, initialValue: q_2, initialVelocity: q_2): q_2 {
        // The vector is created once, shaped like initialValue, then reused. Every call overwrites
        // and returns the same object.
        if (this.third == null) {
            this.third = initialValue.c()
        }
        val vector = this.third as q_2
        val size = vector.b()
        for (index in 0 until size) {
            val target = this.third as q_2
            val velocity = initialVelocity.a(index)
            val spec = this.first as l.f_2
            // nanoseconds to milliseconds
            val playTimeMillis = playTimeNanos / 1000000L
            val info: F = (spec.j_2 as G_2).a(velocity)
            val duration = info.c
            // A non-positive duration counts as full progress (1.0). For example, 500 ms of 1000
            // ms gives 0.5.
            val progress: r.a_2 = r.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // Dividing by the duration in ms and multiplying by 1000 gives a per-second velocity.
            target.e(index, Math.signum(info.a) * progress.b * info.b / duration * 1000.0f)
        }
        return this.third as q_2
    }
}
