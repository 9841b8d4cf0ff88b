// Stand-in for the minified androidx.navigation.NavOptionsBuilder and its private-setter fields
// `e` = popUpToRoute, `d` = popUpToId, `f` = inclusive, `g` = saveState; each setter re-issues the
// public popUpTo(...) with the current inclusive/saveState.
package n1

import androidx.navigation.NavOptionsBuilder
import java.util.WeakHashMap

typealias B_2 = NavOptionsBuilder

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

var NavOptionsBuilder.e: String?
    get() = popUpToRoute
    set(value) = pop(value, popUpToId)

var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) {
        if (value != popUpToId) pop(null, value)
    }

var NavOptionsBuilder.f: Boolean
    get() = flags()[0]
    set(value) {
        flags()[0] = value
        pop(popUpToRoute, popUpToId)
    }

var NavOptionsBuilder.g: Boolean
    get() = flags()[1]
    set(value) {
        flags()[1] = value
        pop(popUpToRoute, popUpToId)
    }
