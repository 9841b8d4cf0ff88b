// Stand-in for `p0.g`: compose-ui's @PublishedApi ComposeUiNode node factory and property setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object g {
    /** ComposeUiNode.Constructor */
    val b: () -> Any = ComposeUiNode.Constructor
    /** ComposeUiNode.SetResolvedCompositionLocals */
    val d: Function2<*, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    /** ComposeUiNode.SetMeasurePolicy */
    val e: Function2<*, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    /** ComposeUiNode.SetCompositeKeyHash */
    @OptIn(ExperimentalComposeUiApi::class)
    val f: Function2<*, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
}
