// Stand-in for compose-ui's internal DepthSortedSet: layout nodes (typed Any, LayoutNode is internal) ordered by
// their depth.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.LayoutNode
import java.util.TreeSet

/** [kind] is the merged class's kind; the node queues of ObjectPair use 2. */
class DepthSortedSet(kind: Int) {
    @JvmField val set: TreeSet<Any> = TreeSet(
        compareBy<Any> { (it as LayoutNode).depth }.thenBy { System.identityHashCode(it) },
    )

    /**
     * Adds without checking that the node is attached, unlike compose-ui's DepthSortedSet.
     */
    fun add(node: Any) {
        set.add(node)
    }

    fun remove(node: Any): Boolean = set.remove(node)
}
