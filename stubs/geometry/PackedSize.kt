// Stand-in for the half-renamed `geometry.PackedSize`: a boxed androidx.compose.ui.geometry.Size, kept as its
// packed Long (width bits high, height bits low).
package geometry

class PackedSize(@JvmField val packed: Long) {
    companion object {
        fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
