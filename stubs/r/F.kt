// Stand-in for the minified `r.F`: compose-animation's internal FlingCalculator.FlingInfo (initial velocity a,
// distance b, duration c in ms).
package r

class F(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)
