/*
 * Draws the elder at position index inside an InfoCard and passes the select and edit callbacks to
 * it. The index must be within items.
 */
package admin

import androidx.compose.runtime.Composable
import app.ui.elder.ElderCardContent
import common.InfoCard
import model.ElderSummary

@Composable
fun ItemListContent(
    items: List<ElderSummary>,
    onSelect: (String) -> Unit,
    onEdit: (String) -> Unit,
    index: Int
) {
    val elder = items[index]
    InfoCard(null) {
        ElderCardContent(onSelect, elder, onEdit)
    }
}
