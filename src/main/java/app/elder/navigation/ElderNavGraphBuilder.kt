package app.elder.navigation

import admin.AdminViewModel
import admin.MedicineViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.dose.sync.ServiceLocator
import app.login.LoginScreen
import app.login.LoginViewModel
import app.ui.util.AlertsContent
import app.ui.util.ElderAlertsScreen
import app.ui.util.ElderDetailsSection
import app.ui.util.ElderPlanScreen
import app.ui.util.ElderSection
import B1.C_2
import J.q_2
import J.Z
import J.t
import k1.a
import kotlin.jvm.internal.Lambda
import n1.h_2
import n1.g
import n1.x_2
import r.i_2
import t2.g

/**
 * Each case renders one destination: 0 login, 1 elder list, 2 elder details, 3 alerts, 4 plan, and
 * any other index alerts content. Every case builds its view model through a factory that holds
 * appContainer.
 */
class ElderNavGraphBuilder(

    val appContainer: ServiceLocator,
    val navController: x_2,
    val caseIndex: Int,

) : Lambda<Any?>(4), g<Any?, Any?, Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = when (caseIndex) {
        // p1 through p4 must be i_2, h_2, q_2 and a Number, or the casts throw.
        0 -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            // This factory registers only LoginViewModel, which is the class requested below.
            val factory = k1.d_2(0).apply {
                a(LoginViewModel::class, ViewModelInitializer(appContainer, 0))
            }.c()
            // Resolves the view model from the current store owner.
            composer.Z(1729797275)
            // Without a store owner in the composition there is nowhere to keep the view model, so
            // this fails immediately.
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                LoginViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as LoginViewModel
            // Every case calls Z before resolving the view model and t(false) after it, so edit
            // both calls together.
            composer.t(false)
            // The callback receives the role, and it chooses the home route and drops login from
            // the back stack.
            LoginScreen(viewModel, ElderRouteLambda(navController, 0), false, composer, 8)
        }
        1 -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            val factory = k1.d_2(0).apply {
                a(AdminViewModel::class, ViewModelInitializer(appContainer, 1))
            }.c()
            composer.Z(1729797275)
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                AdminViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as AdminViewModel
            composer.t(false)
            ElderSection(viewModel, ElderRouteLambda(navController, 1), ElderRouteLambda(navController, 2), composer, 8)
        }
        2 -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            // A missing bundle or key leaves elderId empty, which yields routes such as
            // child_elder//medicine.
            val elderId = entry.g()?.getString("elderId") ?: ""
            val factory = k1.d_2(0).apply {
                // Index 1 selects MedicineViewModel. Index 0 would build a ReminderViewModel and
                // break the cast below.
                a(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 1))
            }.c()
            composer.Z(1729797275)
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as MedicineViewModel
            composer.t(false)
            // The two sub-route callbacks capture this elderId to open medicine and plan, and back
            // calls j.
            ElderDetailsSection(
                viewModel,
                ElderNavLambda(navController, 1),
                ChildElderSubRouteLambda(navController, elderId, 0),
                ChildElderSubRouteLambda(navController, elderId, 1),
                composer,
                8
            )
        }
        3 -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            val elderId = entry.g()?.getString("elderId") ?: ""
            val factory = k1.d_2(0).apply {
                a(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 2))
            }.c()
            composer.Z(1729797275)
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as MedicineViewModel
            composer.t(false)
            // Alerts and plan use the same elderId lookup, so a missing argument there also yields
            // an empty id.
            ElderAlertsScreen(viewModel, ElderNavLambda(navController, 2), composer, 8)
        }
        4 -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            val elderId = entry.g()?.getString("elderId") ?: ""
            val factory = k1.d_2(0).apply {
                a(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 3))
            }.c()
            composer.Z(1729797275)
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as MedicineViewModel
            composer.t(false)
            ElderPlanScreen(viewModel, ElderNavLambda(navController, 3), composer, 8)
        }
        else -> (p1 as i_2).run {
            val entry = p2 as h_2
            val composer = p3 as q_2
            (p4 as Number).toInt()
            val elderId = entry.g()?.getString("elderId") ?: ""
            val factory = k1.d_2(0).apply {
                a(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 4))
            }.c()
            composer.Z(1729797275)
            val owner = l1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = C_2.j0(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.a() else k1.a_2.b,
                composer
            ) as MedicineViewModel
            composer.t(false)
            AlertsContent(viewModel, ElderNavLambda(navController, 4), composer, 8)
        }
    }
}
