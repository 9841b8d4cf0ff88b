package listing

import runtime.enter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 简单列表的一行：显示条目文字，点击执行 onClick。 */
@Composable
fun ListEntryRow(item: ListEntry, onClick: () -> Unit) {
    Text(
        item.label,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
    )
}

/** [ListEntryRow] with an explicit composer, as PlanItemContent calls it. */
@JvmName("ListEntryRowExplicit")
fun ListEntryRow(item: ListEntry, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.enter { ListEntryRow(item, onClick) }
