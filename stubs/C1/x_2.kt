// Stand-in for `C1.x_2`: merged helpers: navigation navOptions (O), foundation Spacer (i) and the list-entry row (j).
package C1

import runtime.enter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

object x_2 {
    /** navOptions(builder): the lowered builder lambda receives the NavOptionsBuilder as its argument. */
    fun O(builder: (Any?) -> Any?): NavOptions = navOptions { builder(this) }

    /** Spacer(modifier) on the given composer. */
    fun i(composer: Composer, modifier: Modifier) = composer.enter { Spacer(modifier) }

    /** One clickable row of a simple list (app UI: C1.ListEntryRow). */
    fun j(item: listing.ListEntry, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.enter { ListEntryRow(item, onClick) }
}
