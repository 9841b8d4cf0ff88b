// Stand-in for the half-renamed `layout.Arrangements`: the default arrangements of Row and Column.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val rowDefault: Arrangement.Horizontal = Arrangement.Start
    val columnDefault: Arrangement.Vertical = Arrangement.Top
}
