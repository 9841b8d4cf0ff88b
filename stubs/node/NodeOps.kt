// Stand-in for the half-renamed `node.NodeOps`: compose-ui's ComposeUiNode.Constructor and its setters
// (@PublishedApi internal), handed on as plain function types.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    val constructor: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy: (Any?, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as (Any?, MeasurePolicy) -> Unit
    val setLocalMap: (Any?, CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals as (Any?, CompositionLocalMap) -> Unit
    @OptIn(ExperimentalComposeUiApi::class)
    val setKeyHash: (Any?, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as (Any?, Int) -> Unit
}
