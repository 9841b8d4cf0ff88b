/*
 * Wraps ReminderCardContent, built from the two callbacks, the elder and the number 1, in a
 * composable lambda tied to the current composer, and invokes it at once. The card is therefore
 * drawn directly in the caller's layout.
 */
package app.ui.elder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import app.medication.ui.ReminderCardContent

/**
 * One elder in the family's list: name, "今日 taken/total", and two buttons passing the elder's id on:
 * the detail button to onSelect, the one beside the name to onEdit. The body is ReminderCardContent
 * kind 1 (data = the detail callback, callback = the other).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ElderCardContent(onSelect: (String) -> Unit, elder: model.ElderSummary, onEdit: (String) -> Unit) {
    val card = composableLambda(currentComposer, 1917263101, true, ReminderCardContent(onSelect, elder, onEdit, 1)) as @Composable () -> Unit
    card()
}
