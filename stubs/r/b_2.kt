// Stand-in for the minified `r.b_2.a`: compose-animation's internal AndroidFlingSpline.flingPosition(time).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.animation.AndroidFlingSpline

object b_2 {
    fun a(time: Float): a_2 =
        AndroidFlingSpline.flingPosition(time).let { a_2(it.distanceCoefficient, it.velocityCoefficient) }
}
