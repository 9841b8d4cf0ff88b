// Stand-in for compose-animation's SplineBasedFloatDecayAnimationSpec, whose fling calculator (a FlingCalculator) is
// private.
package anim

/**
 * Holds only the calculator; unlike SplineBasedFloatDecayAnimationSpec it has no decay methods.
 */
class FlingDecaySpec(@JvmField val flingCalculator: Any)
