// Stand-in for `J.X0_2`: androidx.compose.runtime.State (bare, as the lowered cast uses it).
package J

typealias X0_2 = androidx.compose.runtime.State<*>
