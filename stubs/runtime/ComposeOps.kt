// Stand-in for the half-renamed `runtime.ComposeOps`: the runtime's invalidApplier() and Updater.set of an
// inlined Layout node update, and DisposableEffect entered on an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Updater

object ComposeOps {
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    /** Writes [value] into the current node with [block] on insert or when it differs from the remembered one. */
    @Suppress("UNCHECKED_CAST")
    fun <V> update(composer: Composer, value: V, block: (Any?, V) -> Unit) =
        Updater<Any?>(composer).set(value, block as Any?.(V) -> Unit)

    /** DisposableEffect(key, effect) on the given composer. */
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        composer.enter { DisposableEffect(key, effect) }
}
