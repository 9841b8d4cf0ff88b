// Stand-in for compose-animation's internal FlingCalculator.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package anim

import androidx.compose.ui.unit.Density
import androidx.compose.animation.FlingCalculator as ComposeFlingCalculator

class FlingCalculator(friction: Float, density: Density) {
    private val calculator = ComposeFlingCalculator(friction, density)

    fun flingInfo(velocity: Float): FlingInfo =
        calculator.flingInfo(velocity).let { FlingInfo(it.initialVelocity, it.distance, it.duration) }
}
