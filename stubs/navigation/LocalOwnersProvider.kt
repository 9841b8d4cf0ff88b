// Stand-in for navigation-compose's NavBackStackEntry.LocalOwnersProvider called in lowered form (explicit composer).
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import runtime.enter

/**
 * This stub ignores changed, while the compiled library function uses its changed flags when
 * deciding whether to skip.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LocalOwnersProvider(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
    composer.enter { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
