// Transitional: callbacks/CompletionCallback.kt still reads `navController.controller` from the former controller
// wrapper; the navigation lambdas now hold the NavHostController itself. Drop this once that line reads
// `target.navController.previousBackStackEntry`.
package callbacks

import androidx.navigation.NavHostController

val NavHostController.controller: NavHostController get() = this
