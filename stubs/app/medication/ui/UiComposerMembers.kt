// Stand-ins for the half-renamed Composer members the lowered ReminderCardContent calls (isSkipping, skipGroup,
// startGroup/endGroup, keyHash, localMap, remembered/updateRemembered); each hands on to the real Composer.
package app.medication.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

fun Composer.isSkipping(): Boolean = skipping
fun Composer.skipGroup() = skipToGroupEnd()
@Suppress("DEPRECATION")
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)
/** Ends the innermost group; true ends a node. */
@Suppress("DEPRECATION")
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
@OptIn(InternalComposeApi::class)
val Composer.keyHash: Int get() = compoundKeyHash
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.remembered(): Any? = rememberedValue()
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
