// Stand-in for `H.N_2.f`: material3 TextButton with only onClick and content given (the $default mask 510 folded in).
package H

import runtime.enter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object N_2 {
    /** TextButton(onClick, content = content); the other arguments are placeholders for defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) = composer.enter { TextButton(onClick as () -> Unit, content = content.function<@Composable RowScope.() -> Unit>()) }
}
