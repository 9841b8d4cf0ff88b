package app.elder.navigation

import androidx.navigation.NavOptionsBuilder
import app.medicine.ui.MedicineViewModel
import kotlin.jvm.internal.Lambda
import navigation.popUpId
import navigation.popUpInclusive
import navigation.popUpRoute
import navigation.popUpSaveState

class LoginNavLambda(

    arity: Int,
    val caseIndex: Int,

) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Case 0 ignores p1 and builds the app.medicine.ui MedicineViewModel. Any other index needs p1
     * to be a NavOptionsBuilder, or the cast throws.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> MedicineViewModel()
        else -> {
            // Pops the back stack up to and including the login route.
            val builder = p1 as NavOptionsBuilder
            // The route is checked before it is stored, so an unusable target fails here rather
            // than during navigation.
            if ("login".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            builder.popUpRoute = "login"
            builder.popUpId = -1
            builder.popUpInclusive = true
            builder.popUpSaveState = false
            Unit
        }
    }

    /**
     * These are shared, stateless instances. Both take one argument, but only NAVIGATE_POP_LOGIN
     * reads it.
     */
    companion object {
        @JvmField
        val NAVIGATE_POP_LOGIN =
            LoginNavLambda(1, 1)
        @JvmField
        val INITIALIZER = LoginNavLambda(1, 0)
    }
}
