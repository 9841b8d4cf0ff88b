// Stand-in for the half-renamed `TextViews.text`: material3 Text called in lowered form (explicit composer, packed
// Color/TextUnit values, `$default` mask: bit i set = value parameter i takes its default).
package app.medication.ui

import J.enter
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextViews {
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = composer.enter {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Text(
            text,
            modifier ?: Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle, fontWeight, fontFamily,
            if (given(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration, textAlign,
            if (given(10)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            onTextLayout,
            if (given(16) && style != null) style else LocalTextStyle.current,
        )
    }

    /** A packed TextUnit: unit type in the high bits (1 = sp, 2 = em), the float value in the low 32 bits. */
    private fun unpackTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextOverflow's value class code: 1 = Clip, 2 = Ellipsis, 3 = Visible. */
    private fun textOverflow(code: Int): TextOverflow = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
