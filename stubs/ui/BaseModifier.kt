// Stand-in for the half-renamed `ui.BaseModifier.empty`: the empty androidx.compose.ui.Modifier.
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    val empty: Modifier = Modifier
}
