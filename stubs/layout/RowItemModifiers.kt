// Stand-in for the half-renamed `layout.RowItemModifiers.fillRemaining()`: RowScope.weight(1f) through
// foundation-layout's internal RowScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowItemModifiers {
    fun fillRemaining(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
}
