// Stand-in for `w.e_2(space)`: Arrangement.spacedBy(space.dp) (its SpacedAligned class is internal); the file is not named e_2.kt because w/E_2.kt exists (same name but for case).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun e_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
