// Stand-in for `w.l_2.c`: foundation-layout's @PublishedApi rememberBoxMeasurePolicy, called with an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import runtime.enter
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object l_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.enter { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
