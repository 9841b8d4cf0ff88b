// Stand-in for the minified `p0.l0_2`: the java.util.TreeSet behind compose-ui's DepthSortedSet.
package p0

typealias l0_2 = java.util.TreeSet<Any>
