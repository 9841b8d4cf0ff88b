// Stand-in for the minified androidx.navigation.NavBackStackEntry and its `g()` = `arguments`.
package n1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

typealias h_2 = NavBackStackEntry

fun NavBackStackEntry.g(): Bundle? = arguments
