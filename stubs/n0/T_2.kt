// Stand-in for `n0.T_2.h`: compose-ui's @PublishedApi materializerOf(modifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package n0

import androidx.compose.ui.Modifier

object T_2 {
    fun h(modifier: Modifier): Any = androidx.compose.ui.layout.materializerOf(modifier)
}
