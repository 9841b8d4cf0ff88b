// Stand-in for the static `w.E_2.a()` (R8 merged RowScope with its internal RowScopeInstance): Modifier.weight(1f) in a Row.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowWeight {
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
}
