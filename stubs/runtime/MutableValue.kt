// Stand-in for the half-renamed `runtime.MutableValue`: androidx.compose.runtime.MutableState<Any?>.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
