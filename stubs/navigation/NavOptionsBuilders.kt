// Stand-in for androidx.navigation.NavOptionsBuilder's private pop-up settings as inlined popUpTo code sets them:
// popUpRoute = popUpToRoute, popUpId = popUpToId, popUpInclusive = inclusive, popUpSaveState = saveState; each
// setter re-issues the public popUpTo(...) with the current inclusive/saveState. Also navOptions(builder) for a
// builder lambda that receives the NavOptionsBuilder as its argument.
package navigation

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import java.util.WeakHashMap

/** navOptions(builder): the lowered builder lambda receives the NavOptionsBuilder as its argument. */
fun navOptions(builder: (Any?) -> Any?): NavOptions = androidx.navigation.navOptions { builder(this) }

/** inclusive and saveState per builder (the library keeps them private). */
private val popFlags = WeakHashMap<NavOptionsBuilder, BooleanArray>()

private fun NavOptionsBuilder.flags() = popFlags.getOrPut(this) { BooleanArray(2) }

private fun NavOptionsBuilder.pop(route: String?, id: Int) {
    val (inclusive, saveState) = flags().let { it[0] to it[1] }
    if (route != null) {
        popUpTo(route) { this.inclusive = inclusive; this.saveState = saveState }
    } else {
        popUpTo(id) { this.inclusive = inclusive; this.saveState = saveState }
    }
}

var NavOptionsBuilder.popUpRoute: String?
    get() = popUpToRoute
    set(value) = pop(value, popUpToId)

var NavOptionsBuilder.popUpId: Int
    get() = popUpToId
    set(value) {
        if (value != popUpToId) pop(null, value)
    }

var NavOptionsBuilder.popUpInclusive: Boolean
    get() = flags()[0]
    set(value) {
        flags()[0] = value
        pop(popUpToRoute, popUpToId)
    }

var NavOptionsBuilder.popUpSaveState: Boolean
    get() = flags()[1]
    set(value) {
        flags()[1] = value
        pop(popUpToRoute, popUpToId)
    }
