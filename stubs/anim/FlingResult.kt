// Stand-in for compose-animation's internal AndroidFlingSpline.FlingResult.
package anim

class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
