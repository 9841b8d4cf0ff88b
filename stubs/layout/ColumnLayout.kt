// Stand-in for the half-renamed `layout.ColumnLayout.measurePolicy`: foundation-layout's columnMeasurePolicy
// (@PublishedApi internal), called with an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import runtime.enter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayout {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composer.enter { columnMeasurePolicy(arrangement, alignment) }
}
