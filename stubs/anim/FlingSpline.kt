// Stand-in for compose-animation's internal AndroidFlingSpline.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package anim

import androidx.compose.animation.AndroidFlingSpline

object FlingSpline {
    fun flingPosition(time: Float): FlingResult =
        AndroidFlingSpline.flingPosition(time).let { FlingResult(it.distanceCoefficient, it.velocityCoefficient) }
}
