// Stand-in for `S.c_2`: androidx.compose.runtime.saveable.SaveableStateHolder.
package S

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
