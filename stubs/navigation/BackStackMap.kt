// Stand-in for NavController's private backStackMap (saved back stack ids by destination id), read by reflection.
package navigation

import androidx.navigation.NavController

/** The saved back stacks by destination id (the library keeps this map private). */
@Suppress("UNCHECKED_CAST")
val NavController.backStackMap: Map<Int, String?>
    get() = NavController::class.java.getDeclaredField("backStackMap")
        .apply { isAccessible = true }.get(this) as Map<Int, String?>
