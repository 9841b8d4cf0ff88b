/*
 * Offers the dose-card status badge and the large action button through entry points that take an
 * explicit Composer plus changed and default masks. Each entry point wraps a private composable in
 * composer.enter. actionButton turns the default-mask bits into the real argument values before
 * the composable sees them. StatusBadge maps each DoseStatus to one colour, and ActionButton picks
 * a filled or an outlined button.
 */
package widgets

import runtime.enter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import model.DoseStatus

/** Small pieces of the dose cards, called with an explicit composer. */
object Widgets {
    /** The dose's status as a coloured label. */
    fun statusBadge(status: DoseStatus, composer: Composer, changed: Int) = composer.enter { StatusBadge(status) }

    /**
     * A large full-width button. `$default` mask: bit 2 modifier, bit 3 [primary] (default true: filled,
     * otherwise outlined), bit 4 [enabled] (default true), bit 5 [contentDescription] (default none).
     */
    fun actionButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, primary: Boolean, enabled: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, default: Int,
    ) = composer.enter {
        // The onClick lambda returns Any?, so it is wrapped here to match ActionButton's () ->
        // Unit parameter. A null modifier becomes the plain Modifier. For example, default = 40
        // (32 + 8) forces primary to true and contentDescription to null, while the passed value
        // of enabled is kept.
        ActionButton(
            text, { onClick() }, modifier ?: Modifier, default and 8 != 0 || primary, default and 16 != 0 || enabled,
            if (default and 32 != 0) null else contentDescription,
        )
    }
}

/**
 * Draws the status label in its own colour, over a rounded background made from the same colour at
 * 12% alpha.
 */
@Composable
private fun StatusBadge(status: DoseStatus) {
    // The when is an expression, so it must cover every DoseStatus. Adding a status will not
    // compile until it gets a colour here.
    val color = when (status) {
        DoseStatus.SCHEDULED -> Color(0xFF1E88E5)
        DoseStatus.DUE -> Color(0xFFE65100)
        DoseStatus.TAKEN -> Color(0xFF2E7D32)
        DoseStatus.SNOOZED -> Color(0xFF6D4C41)
        DoseStatus.MISSED -> Color(0xFFD32F2F)
        DoseStatus.SKIPPED -> Color(0xFF8A8A8A)
    }
    Text(
        status.label,
        Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Adds full width and a 56dp minimum height to the caller's modifier. It then draws either a
 * filled Button (primary) or an OutlinedButton, with the same text content.
 */
@Composable
private fun ActionButton(
    text: String, onClick: () -> Unit, modifier: Modifier, primary: Boolean, enabled: Boolean, contentDescription: String?,
) {
    val m = modifier.fillMaxWidth().heightIn(min = 56.dp)
        .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier)
    // The content is defined once so that both button variants show identical text styling.
    val content: @Composable () -> Unit = { Text(text, style = MaterialTheme.typography.titleLarge) }
    if (primary) {
        Button(onClick, m, enabled) { content() }
    } else {
        OutlinedButton(onClick, m, enabled) { content() }
    }
}
