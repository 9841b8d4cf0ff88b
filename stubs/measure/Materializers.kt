// Stand-in for the half-renamed `measure.Materializers.materializerOf`: compose-ui's materializerOf (@PublishedApi
// internal), the lambda that sets the modifier on a Layout node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measure

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Materializers {
    /**
     * The real value is a ComposableLambda, which is every FunctionN at once; a checked cast to a function type
     * would take it for a Function2, so the cast here is an erased one.
     */
    fun materializerOf(modifier: Modifier): (Any?, Composer, Int) -> Unit =
        erased(androidx.compose.ui.layout.materializerOf(modifier))

    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
