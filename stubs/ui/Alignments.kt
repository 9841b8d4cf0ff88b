// Stand-in for the half-renamed `ui.Alignments`: the default alignments of Box, Row and Column.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    val boxAlignment: Alignment = Alignment.TopStart
    val rowAlignment: Alignment.Vertical = Alignment.Top
    val columnAlignment: Alignment.Horizontal = Alignment.Start
}
