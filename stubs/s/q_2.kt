// Stand-in for the minified `s.q_2`: androidx.compose.animation.core.AnimationVector with its internal members
// (c = newVector, b = size, a = get, e = set).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s

import androidx.compose.animation.core.AnimationVector

class q_2(private val vector: AnimationVector) {
    fun c(): q_2 = q_2(vector.newVector())
    fun b(): Int = vector.size
    fun a(index: Int): Float = vector[index]
    fun e(index: Int, value: Float) {
        vector[index] = value
    }
}
