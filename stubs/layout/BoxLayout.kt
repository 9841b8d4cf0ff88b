// Stand-in for the half-renamed `layout.BoxLayout.measurePolicy`: foundation-layout's rememberBoxMeasurePolicy
// (@PublishedApi internal), called with an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import runtime.enter
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.enter { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
