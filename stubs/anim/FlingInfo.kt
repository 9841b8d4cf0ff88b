// Stand-in for compose-animation's internal FlingCalculator.FlingInfo (duration in ms).
package anim

class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)
