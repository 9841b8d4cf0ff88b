// Stand-in for the half-renamed `TextViews.text`: material3 Text called in lowered form, with an explicit composer,
// packed Color/TextUnit Longs and a $default mask.
package app.medication.ui

import runtime.enter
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
    /** Text(...); a parameter whose bit is set in [default] takes Text's own default. */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.enter {
        Text(
            text,
            if (default.given(1) && modifier != null) modifier else Modifier,
            if (default.given(2)) Color(color.toULong()) else Color.Unspecified,
            if (default.given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            if (default.given(4)) fontStyle else null,
            if (default.given(5)) fontWeight else null,
            if (default.given(6)) fontFamily else null,
            if (default.given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            if (default.given(8)) textDecoration else null,
            if (default.given(9)) textAlign else null,
            if (default.given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            if (default.given(11)) textOverflow(overflow) else TextOverflow.Clip,
            if (default.given(12)) softWrap else true,
            if (default.given(13)) maxLines else Int.MAX_VALUE,
            if (default.given(14)) minLines else 1,
            if (default.given(15)) onTextLayout else null,
            if (default.given(16) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** Whether value parameter [index] was given (its $default bit is clear). */
internal fun Int.given(index: Int) = this and (1 shl index) == 0

/** A packed TextUnit: unit type in bits 32..39 (1 = sp, 2 = em, 0 = unspecified), the float in the low 32 bits. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow from its unboxed value (1 Clip, 2 Ellipsis, 3 Visible). */
internal fun textOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
