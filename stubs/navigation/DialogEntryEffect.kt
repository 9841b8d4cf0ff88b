// Stand-in for navigation-compose's DialogHost DisposableEffect body, a private lambda there: track the shown dialog
// entry; on dispose complete its transition and drop it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Lambda

class DialogEntryEffect(
    val dialogsToDispose: SnapshotStateList<NavBackStackEntry>,
    val entry: NavBackStackEntry,
    val navigator: DialogNavigator,
    val kind: Int,
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dialogsToDispose.add(entry)
        return scope.onDispose {
            navigator.onTransitionComplete(entry)
            dialogsToDispose.remove(entry)
        }
    }
}
