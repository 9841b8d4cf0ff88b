// Stand-in for the half-renamed `OutlineDraw`: material3's internal outlineCutout, which draws an outlined text
// field's border with a gap where the floating label sits.
package app.medication.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import geometry.PackedSize

class OutlineDraw(private val labelSize: Long, private val padding: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val labelWidth = PackedSize.width(labelSize)
        if (labelWidth > 0f) {
            val innerPadding = 4.dp.toPx()
            val leftLtr = padding.calculateLeftPadding(layoutDirection).toPx() - innerPadding
            val rightLtr = leftLtr + labelWidth + 2 * innerPadding
            val rtl = layoutDirection == LayoutDirection.Rtl
            val left = if (rtl) size.width - rightLtr else leftLtr.coerceAtLeast(0f)
            val right = if (rtl) size.width - leftLtr.coerceAtLeast(0f) else rightLtr
            val labelHeight = PackedSize.height(labelSize)
            clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) { this@with.drawContent() }
        } else {
            drawContent()
        }
    }
}
