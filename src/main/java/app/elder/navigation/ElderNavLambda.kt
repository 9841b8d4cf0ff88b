package app.elder.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import navigation.NavPlaceholder

class ElderNavLambda(

    val navController: NavHostController,
    val caseIndex: Int,

) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Case 0 opens child_elders and case 5 builds a NavPlaceholder. Every other index, including unknown
     * ones, calls popBackStack on the controller.
     */
    override fun invoke() = when (caseIndex) {
        0 -> navController.navigate("child_elders")
        1 -> { navController.popBackStack(); Unit }
        2 -> { navController.popBackStack(); Unit }
        3 -> { navController.popBackStack(); Unit }
        4 -> { navController.popBackStack(); Unit }
        5 -> NavPlaceholder()
        else -> { navController.popBackStack(); Unit }
    }
}
