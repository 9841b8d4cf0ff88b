// Stand-in for the minified `l.f_2`: a fling decay spec holding its fling calculator in `j_2` (an r.G_2).
package l

class f_2(@JvmField val j_2: Any)
