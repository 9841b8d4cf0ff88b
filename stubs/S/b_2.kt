// Stand-in for `S.b_2`: androidx.compose.runtime.saveable.SaverScope.
package S

typealias b_2 = androidx.compose.runtime.saveable.SaverScope
