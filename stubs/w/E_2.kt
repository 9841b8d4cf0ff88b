// Stand-in for `w.E_2`: androidx.compose.foundation.layout.RowScope (the receiver of button content).
package w

typealias E_2 = androidx.compose.foundation.layout.RowScope
