// Stand-in for the half-renamed `groups.GroupSteps`: the steps of an inlined Layout (key-hash update, materializer
// plus content group, closing its groups and node).
package groups

import androidx.compose.runtime.Composer

object GroupSteps {
    /** Remembers [hash] and applies [value] to the current node with [block] (SetCompositeKeyHash). */
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Runs the modifier [materializer] on the node, then opens the content group [key]. */
    @Suppress("DEPRECATION")
    fun runContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, updater: Any, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Ends four groups in order; true ends a node. */
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (node in booleanArrayOf(a, b, c, d)) {
            @Suppress("DEPRECATION")
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
