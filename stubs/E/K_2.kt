// Stand-in for the minified `E.K_2`: compose-ui's internal DepthSortedSet of layout nodes (c = add, d(node) = remove,
// field d = the sorted set), ordered by node depth.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.ui.node.LayoutNode
import java.util.TreeSet

/** [kind] is the merged class's kind; the node queues of ObjectPair use 2. */
class K_2(kind: Int) {
    @JvmField val d: TreeSet<Any> = TreeSet(
        compareBy<Any> { (it as LayoutNode).depth }.thenBy { System.identityHashCode(it) },
    )

    fun c(node: Any) {
        d.add(node)
    }

    fun d(node: Any): Boolean = d.remove(node)
}
