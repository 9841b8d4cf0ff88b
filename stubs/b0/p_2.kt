// Stand-in for the minified `b0.p_2`: androidx.compose.ui.unit.Constraints.
package b0

typealias p_2 = androidx.compose.ui.unit.Constraints
