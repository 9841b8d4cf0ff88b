// Stand-in for the half-renamed `helpers.ComposeHelpers`: foundation's Spacer with an explicit composer, and the
// packed form of a geometry Size (width bits high, height bits low).
package helpers

import runtime.enter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeHelpers {
    fun spacer(composer: Composer, modifier: Modifier) = composer.enter { Spacer(modifier) }

    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
