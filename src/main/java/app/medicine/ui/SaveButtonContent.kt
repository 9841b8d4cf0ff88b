/*
 * Republishes ButtonLabelContent.saveButton cast to RowScope content, so buttons in this package
 * can take it directly.
 */
package app.medicine.ui

import admin.ButtonLabelContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// The "保存" button content, drawn by ButtonLabelContent index 11.
object SaveButtonContent {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = ButtonLabelContent.saveButton as @Composable RowScope.() -> Unit
}
