// Stand-in for `r.c_2`: the steps of compose-ui's inlined Layout node update (key hash, materializer + content group, group ends).
package r

import J.t
import androidx.compose.runtime.Composer

object c_2 {
    /** Remembers the compound key hash and applies it to the node through [block] (SetCompositeKeyHash). */
    @Suppress("UNCHECKED_CAST")
    fun e(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** Runs the modifier materializer on the boxed SkippableUpdater, then opens the content group [key]. */
    @Suppress("DEPRECATION")
    fun f(changed: Int, materializer: Any, updater: Any, composer: Composer, key: Int) {
        val content: (Any?, Composer, Int) -> Unit = materializer.function()
        content(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Ends four groups in turn; `true` ends a node. */
    fun h(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.t(a)
        composer.t(b)
        composer.t(c)
        composer.t(d)
    }
}

/** An unchecked cast: a composable lambda (ComposableLambdaImpl) fails Kotlin's arity-checked cast to Function3. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.function(): T = this as T
