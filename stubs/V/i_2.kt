// Stand-in for `V.i_2.b`: the empty androidx.compose.ui.Modifier (its companion).
package V

import androidx.compose.ui.Modifier

object i_2 {
    val b: Modifier = Modifier
}
