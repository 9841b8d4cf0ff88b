// Stand-in for androidx.compose.animation.core.AnimationVector with its internal members newVector, size, get and set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package anim

import androidx.compose.animation.core.AnimationVector

class AnimationVectorAccess(private val vector: AnimationVector) {
    fun newVector(): AnimationVectorAccess = AnimationVectorAccess(vector.newVector())
    fun size(): Int = vector.size
    fun get(index: Int): Float = vector[index]
    fun set(index: Int, value: Float) {
        vector[index] = value
    }
}
