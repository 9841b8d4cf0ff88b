// Stand-in for `H.f1_2` (material3 Typography) and its field `g` (titleLarge, the seventh style).
package H

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias f1_2 = Typography

val Typography.g: TextStyle get() = titleLarge
