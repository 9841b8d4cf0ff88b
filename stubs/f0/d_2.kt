// Stand-in for `f0.d_2`: androidx.compose.ui.graphics.vector.ImageVector (a bottom-navigation icon).
package f0

typealias d_2 = androidx.compose.ui.graphics.vector.ImageVector
