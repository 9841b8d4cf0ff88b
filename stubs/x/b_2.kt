// Stand-in for `x.b_2`: androidx.compose.foundation.lazy.LazyItemScope.
package x

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
