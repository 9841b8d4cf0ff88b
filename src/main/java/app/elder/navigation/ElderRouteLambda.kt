/*
 * One-argument navigation callback: case 0 routes by login role, cases 1 and 2 open an elder's
 * details or alerts by id, and other indexes report whether a destination's id is absent from
 * backStackMap.
 */
package app.elder.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import navigation.backStackMap
import navigation.navOptions

class ElderRouteLambda(

    val navController: NavHostController,
    val caseIndex: Int,

) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> {
            val role = p1 as String
            val route = when (role) {
                "elder" -> "elder_today"
                else -> "child_elders"
            }
            navController.navigate(route, navOptions(LoginNavLambda.NAVIGATE_POP_LOGIN))
        }
        1 -> navController.navigate("child_elder/$p1")
        2 -> navController.navigate("child_elder/$p1/alerts")
        // Returns true when the id of p1's destination has no entry in backStackMap.
        3 -> !navController.backStackMap.containsKey((p1 as NavDestination).id)
        else -> !navController.backStackMap.containsKey((p1 as NavDestination).id)
    }
}
