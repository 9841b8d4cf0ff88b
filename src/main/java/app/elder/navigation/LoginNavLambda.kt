package app.elder.navigation

import B2.n_2
import app.medicine.ui.MedicineViewModel
import kotlin.jvm.internal.Lambda
import n1.B_2
import n1.d
import n1.e
import n1.f
import n1.g
import t2.c_2

class LoginNavLambda(

    arity: Int,
    val caseIndex: Int,

) : Lambda<Any?>(arity), c_2<Any?, Any?> {
    /**
     * Case 0 ignores p1 and builds the app.medicine.ui MedicineViewModel. Any other index needs p1
     * to be a B_2, or the cast throws.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> MedicineViewModel()
        else -> {
            // Pops the back stack up to and including the login route.
            val builder = p1 as B_2
            // The route is checked before it is stored, so an unusable target fails here rather
            // than during navigation.
            if (n_2.j0("login")) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            builder.e = "login"
            builder.d = -1
            builder.f = true
            builder.g = false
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
