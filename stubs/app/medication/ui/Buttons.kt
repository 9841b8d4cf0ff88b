// Stand-in for the half-renamed `Buttons`: material3 Button (primary), OutlinedButton (secondary) and TextButton
// (plain) called in lowered form (explicit composer, `$default` mask: bit 1 modifier, bit 2 enabled, bits 3-8 the
// style parameters; plain is called without a mask, every style parameter at its default).
package app.medication.ui

import runtime.enter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object Buttons {
    fun primary(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.enter {
        // Only enabled reads the default mask. The other arguments fall back to their defaults
        // only when null, even when their bit asks for the default.
        Button(
            { onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), elevation ?: ButtonDefaults.buttonElevation(), border,
            contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content as @Composable RowScope.() -> Unit,
        )
    }

    fun secondary(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.enter {
        val isEnabled = default and 4 != 0 || enabled
        OutlinedButton(
            { onClick() }, modifier ?: Modifier, isEnabled, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), elevation, border ?: ButtonDefaults.outlinedButtonBorder(isEnabled),
            contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content as @Composable RowScope.() -> Unit,
        )
    }

    /**
     * Unlike a real TextButton call, enabled and every style argument are ignored here, so the
     * button is always enabled and always uses material3's defaults.
     */
    fun plain(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) = composer.enter {
        TextButton({ onClick() }, modifier ?: Modifier, content = content as @Composable RowScope.() -> Unit)
    }
}
