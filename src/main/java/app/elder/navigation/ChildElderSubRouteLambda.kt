package app.elder.navigation

import kotlin.jvm.internal.Lambda
import n1.x_2
import t2.a_2

class ChildElderSubRouteLambda(

    val navController: x_2,
    val elderId: String,
    val caseIndex: Int,

) : Lambda<Any?>(0), a_2<Any?> {
    /**
     * The routes use the elderId fixed at construction. Index 0 opens medicine, and any other
     * index opens plan.
     */
    override fun invoke() = when (caseIndex) {
        0 -> x_2.i(navController, "child_elder/$elderId/medicine", null, 6)
        else -> x_2.i(navController, "child_elder/$elderId/plan", null, 6)
    }
}
