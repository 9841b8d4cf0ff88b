// Stand-in for the minified androidx.compose.animation.AnimatedContentScope.
package r

import androidx.compose.animation.AnimatedContentScope

typealias i_2 = AnimatedContentScope
