// Own wrapper standing for the navigation controller the lowered navigation lambdas receive
// (androidx.navigation.NavHostController): `i` = navigate(route, navOptions) with a `$default` mask,
// `j` = popBackStack(), `m` = NavController's private backStackMap.
package n1

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

class x_2(val controller: NavHostController) {

    /** The saved back stacks by destination id (the library keeps this map private). */
    @Suppress("UNCHECKED_CAST")
    val m: Map<Int, String?>
        get() = NavController::class.java.getDeclaredField("backStackMap")
            .apply { isAccessible = true }.get(controller) as Map<Int, String?>

    fun j(): Boolean = controller.popBackStack()

    companion object {
        /** navigate(route, navOptions, navigatorExtras); bit 1 of mask = default navOptions (null). */
        fun i(c: x_2, route: String, navOptions: NavOptions?, mask: Int) =
            c.controller.navigate(route, if (mask and 2 != 0) null else navOptions)
    }
}
