// Stand-in for `C0.l_2`: androidx.compose.ui.text.font.FontWeight members (selected chip Bold, unselected Normal).
package C0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    val n: FontWeight = FontWeight.Bold
    val k: FontWeight = FontWeight.Normal
}
