// Stand-in for the minified `r.a_2`: compose-animation's internal AndroidFlingSpline.FlingResult (distance
// coefficient a, velocity coefficient b).
package r

class a_2(@JvmField val a: Float, @JvmField val b: Float)
