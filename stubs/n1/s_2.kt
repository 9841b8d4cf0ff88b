// Stand-in for the minified androidx.navigation.NavDestination and its `o` = `id`.
package n1

import androidx.navigation.NavDestination

typealias s_2 = NavDestination

val NavDestination.o: Int get() = id
