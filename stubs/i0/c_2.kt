// Stand-in for `i0.c_2.d`: navigation-compose's NavBackStackEntry.LocalOwnersProvider, called with an explicit composer.
package i0

import runtime.enter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object c_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        composer.enter { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
}
