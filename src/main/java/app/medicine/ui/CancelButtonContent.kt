/*
 * Exposes DialogButtonLambda's cancel label typed as RowScope content, the form button content
 * slots take.
 */
package app.medicine.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// The "取消" button content, drawn by DialogButtonLambda id 2.
object CancelButtonContent {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = DialogButtonLambda.cancelLabel as @Composable RowScope.() -> Unit
}
