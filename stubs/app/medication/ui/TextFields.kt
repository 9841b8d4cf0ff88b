// Stand-in for the half-renamed `TextFields.field`: material3 OutlinedTextField called in lowered form, with an
// explicit composer and a $default mask.
package app.medication.ui

import runtime.enter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNCHECKED_CAST")
object TextFields {
    /** OutlinedTextField(...); the slot contents are lowered composable lambdas; a set [default] bit means the default. */
    fun field(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composer.enter {
        val line = if (default.given(17)) singleLine else false
        // The changed, changed1 and changed2 masks are never used here, so every call runs
        // OutlinedTextField in full; in a call compiled by the Compose compiler, these masks let
        // unchanged arguments skip work.
        OutlinedTextField(
            value,
            onValueChange as (String) -> Unit,
            if (default.given(2) && modifier != null) modifier else Modifier,
            if (default.given(3)) enabled else true,
            if (default.given(4)) readOnly else false,
            if (default.given(5) && textStyle != null) textStyle else LocalTextStyle.current,
            slot(label, default.given(6)),
            slot(placeholder, default.given(7)),
            slot(leadingIcon, default.given(8)),
            slot(trailingIcon, default.given(9)),
            slot(prefix, default.given(10)),
            slot(suffix, default.given(11)),
            slot(supportingText, default.given(12)),
            if (default.given(13)) isError else false,
            if (default.given(14) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            if (default.given(15) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            if (default.given(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
            line,
            if (default.given(18)) maxLines else if (line) 1 else Int.MAX_VALUE,
            if (default.given(19)) minLines else 1,
            if (default.given(20)) interactionSource else null,
            if (default.given(21) && shape != null) shape else OutlinedTextFieldDefaults.shape,
            if (default.given(22) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
        )
    }

    private fun slot(content: Any?, given: Boolean) = if (given) content as (@Composable () -> Unit)? else null
}
