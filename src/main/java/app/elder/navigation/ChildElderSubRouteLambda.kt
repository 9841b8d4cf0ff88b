/*
 * Zero-argument callback that opens child_elder/{elderId}/medicine for case 0 and
 * child_elder/{elderId}/plan for any other index.
 */
package app.elder.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class ChildElderSubRouteLambda(

    val navController: NavHostController,
    val elderId: String,
    val caseIndex: Int,

) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = when (caseIndex) {
        0 -> navController.navigate("child_elder/$elderId/medicine")
        else -> navController.navigate("child_elder/$elderId/plan")
    }
}
