// Stand-in for the minified Compose runtime names `J.q_2` (androidx.compose.runtime.Composer) and its
// minified members; each hands on to the real Composer.
package J

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias q_2 = Composer

fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
@Suppress("DEPRECATION")
fun Composer.Z(key: Int) = startReplaceableGroup(key)
@Suppress("DEPRECATION")
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
@OptIn(InternalComposeApi::class)
fun <T> Composer.m(key: CompositionLocal<T>): T = consume(key)
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash
fun Composer.P(): Any? = rememberedValue()
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
val Composer.a: Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
fun Composer.c0() = startReusableNode()
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
