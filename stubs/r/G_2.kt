// Stand-in for the minified `r.G_2`: compose-animation's internal FlingCalculator; `a(velocity)` = flingInfo.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.animation.FlingCalculator
import androidx.compose.ui.unit.Density

class G_2(friction: Float, density: Density) {
    private val calculator = FlingCalculator(friction, density)

    fun a(velocity: Float): F = calculator.flingInfo(velocity).let { F(it.initialVelocity, it.distance, it.duration) }
}
