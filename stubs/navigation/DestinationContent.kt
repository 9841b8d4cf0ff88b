// Stand-in for navigation-compose's destination-content lambdas (kind 9: NavHost's composable destination, kind 8: DialogHost's dialog destination).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Lambda

/** Kind 9: [a] is the entry, [b] the AnimatedContentScope. Kind 8: [a] is the dialog destination, [b] the entry. */
class DestinationContent(val a: Any?, val kind: Int, val b: Any?) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (kind == 8) {
            val content: (NavBackStackEntry, Composer, Int) -> Unit = (a as DialogNavigator.Destination).content.function()
            content(b as NavBackStackEntry, composer, 0)
        } else {
            val entry = a as NavBackStackEntry
            val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit =
                (entry.destination as ComposeNavigator.Destination).content.function()
            content(b as AnimatedContentScope, entry, composer, 0)
        }
    }
}

/**
 * An unchecked cast to a function type. A composable lambda is a ComposableLambdaImpl, which Kotlin's checked
 * cast counts as a Function2, so `as` to a Function3/Function4 type throws although the object implements it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.function(): T = this as T
