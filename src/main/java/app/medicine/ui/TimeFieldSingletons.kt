/*
 * Gives DialogTextLambda's custom time label the plain composable type a text field's label slot
 * takes.
 */
package app.medicine.ui

import androidx.compose.runtime.Composable

// The label of the custom time field, "自定义时间（如 09:30）", drawn by DialogTextLambda id 1.
object TimeFieldSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = DialogTextLambda.customTimeLabel as @Composable () -> Unit
}
