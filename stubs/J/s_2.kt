// Stand-in for `J.s_2`: Compose runtime helpers the lowered code calls directly (updateChangedFlags, invalidApplier, Updater.set, DisposableEffect).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Updater
import runtime.enter

object s_2 {
    /** `updateChangedFlags(flags)`: the changed flags handed on to a restarted composable. */
    fun S(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** `invalidApplier()`: the node's applier is not the one the node needs. */
    fun F() = androidx.compose.runtime.invalidApplier()

    /** `Updater(composer).set(value, block)`: sets a node property when the value is new. */
    @Suppress("UNCHECKED_CAST")
    fun <V> R(composer: Composer, value: V, block: Function2<*, V, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(V) -> Unit)

    /** `DisposableEffect(key, effect)` entered on the given composer. */
    fun c(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        composer.enter { DisposableEffect(key, effect) }
}
