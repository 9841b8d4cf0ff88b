package app.elder.navigation

import kotlin.jvm.internal.Lambda
import n1.s_2
import n1.o
import n1.x_2
import t2.c_2

class ElderRouteLambda(

    val navController: x_2,
    val caseIndex: Int,

) : Lambda<Any?>(1), c_2<Any?, Any?> {
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> {
            val role = p1 as String
            // Only the exact role "elder" goes to elder_today. Any other role, including an empty
            // one, lands on child_elders.
            val route = when (role) {
                "elder" -> "elder_today"
                else -> "child_elders"
            }
            // After login, the login route is popped, so going back does not reopen it.
            x_2.i(navController, route, C1.x_2.O(LoginNavLambda.NAVIGATE_POP_LOGIN), 4)
        }
        // A null p1 gives the route child_elder/null.
        1 -> x_2.i(navController, "child_elder/$p1", null, 6)
        2 -> x_2.i(navController, "child_elder/$p1/alerts", null, 6)
        3 -> !navController.m.containsKey((p1 as s_2).o)
        else -> !navController.m.containsKey((p1 as s_2).o)
    }
}
