// Stand-in for `J.b0_2`: androidx.compose.runtime.MutableState.
package J

typealias b0_2<T> = androidx.compose.runtime.MutableState<T>
