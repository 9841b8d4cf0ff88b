package app.elder.navigation

import kotlin.jvm.internal.Lambda
import n1.x_2
import n1.y_2
import t2.a_2

class ElderNavLambda(

    val navController: x_2,
    val caseIndex: Int,

) : Lambda<Any?>(0), a_2<Any?> {
    /**
     * Case 0 opens child_elders and case 5 builds a y_2. Every other index, including unknown
     * ones, calls j on the controller.
     */
    override fun invoke() = when (caseIndex) {
        0 -> x_2.i(navController, "child_elders", null, 6)
        1 -> { navController.j(); Unit }
        2 -> { navController.j(); Unit }
        3 -> { navController.j(); Unit }
        4 -> { navController.j(); Unit }
        5 -> y_2()
        else -> { navController.j(); Unit }
    }
}
