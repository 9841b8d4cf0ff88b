/*
 * Draws one navigation destination per instance, picked by caseIndex, each time it is invoked with
 * the content scope, back-stack entry and composer. Each case registers a single initializer in a
 * new factory, resolves the view model for its class from the current ViewModelStoreOwner between
 * a start and an end replaceable group, and hands it to the screen together with navigation
 * callbacks. Cases 2 onward read elderId from the entry's arguments and pass it to the view model
 * initializer, and for details also to the sub-route callbacks. All the callbacks wrap the same
 * navController, so every screen's navigation goes through it.
 */
package app.elder.navigation

import admin.AdminViewModel
import admin.MedicineViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.dose.sync.ServiceLocator
import app.login.LoginScreen
import app.login.LoginViewModel
import app.ui.util.ElderMedicineScreen
import app.ui.util.ElderAlertsScreen
import app.ui.util.ElderDetailsSection
import app.ui.util.ElderPlanScreen
import app.ui.util.ElderSection
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import lifecycle.ViewModelFactoryBuilder
import lifecycle.ViewModelOps

/**
 * Each case renders one destination: 0 login, 1 elder list, 2 elder details, 3 alerts, 4 plan, and
 * any other index the add-medicine form. Every case builds its view model through a factory that holds
 * appContainer.
 */
class ElderNavGraphBuilder(

    val appContainer: ServiceLocator,
    val navController: NavHostController,
    val caseIndex: Int,

) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = when (caseIndex) {
        // p1 through p4 must be AnimatedContentScope, NavBackStackEntry, Composer and a Number, or the casts throw.
        0 -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            val factory = ViewModelFactoryBuilder(0).apply {
                // ViewModelInitializer case 0 builds LoginViewModel from appContainer, so the
                // class key here and the one in the viewModel call below must name the same type.
                addInitializer(LoginViewModel::class, ViewModelInitializer(appContainer, 0))
            }.build()
            // Resolves the view model from the current store owner.
            composer.startReplaceableGroup(1729797275)
            // When no store owner is in the composition, the destination throws
            // IllegalStateException instead of rendering without a view model.
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Extras come from the owner's defaults when it implements
            // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty is used, and
            // every case repeats this choice.
            val viewModel = ViewModelOps.viewModel(
                LoginViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            // Every case calls startReplaceableGroup before resolving the view model and
            // endReplaceableGroup after it, so edit both calls together.
            composer.endReplaceableGroup()
            // ElderRouteLambda case 0 takes the role string: "elder" navigates to elder_today and
            // any other role to child_elders, and both pop login off the stack.
            LoginScreen(viewModel, ElderRouteLambda(navController, 0), false, composer, 8)
        }
        1 -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            val factory = ViewModelFactoryBuilder(0).apply {
                // ViewModelInitializer builds AdminViewModel here, and would build the same class
                // for any index other than 0.
                addInitializer(AdminViewModel::class, ViewModelInitializer(appContainer, 1))
            }.build()
            // Every case uses this same group key, and the view model lookup for the destination
            // sits inside that group.
            composer.startReplaceableGroup(1729797275)
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = ViewModelOps.viewModel(
                AdminViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            composer.endReplaceableGroup()
            // ElderRouteLambda 1 opens child_elder/{id} and ElderRouteLambda 2 opens
            // child_elder/{id}/alerts, with the argument passed to each callback inserted as the
            // id.
            ElderSection(viewModel, ElderRouteLambda(navController, 1), ElderRouteLambda(navController, 2), composer, 8)
        }
        2 -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            // A missing arguments bundle or elderId key yields an empty string rather than
            // failing, and that value flows on to the initializer and the sub-route callbacks.
            val elderId = entry.arguments?.getString("elderId") ?: ""
            val factory = ViewModelFactoryBuilder(0).apply {
                // ViewModelFactoryInitializer builds the admin MedicineViewModel for any index
                // other than 0, so cases 2 through 5 pass indexes 1 to 4 and all get that type.
                addInitializer(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 1))
            }.build()
            composer.startReplaceableGroup(1729797275)
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = ViewModelOps.viewModel(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            composer.endReplaceableGroup()
            // The two sub-route callbacks capture this elderId to open medicine and plan, and back
            // calls popBackStack.
            ElderDetailsSection(
                viewModel,
                ElderNavLambda(navController, 1),
                ChildElderSubRouteLambda(navController, elderId, 0),
                ChildElderSubRouteLambda(navController, elderId, 1),
                composer,
                8
            )
        }
        3 -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            val elderId = entry.arguments?.getString("elderId") ?: ""
            val factory = ViewModelFactoryBuilder(0).apply {
                addInitializer(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 2))
            }.build()
            composer.startReplaceableGroup(1729797275)
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = ViewModelOps.viewModel(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            composer.endReplaceableGroup()
            // ElderNavLambda 2 pops the back stack, leaving this destination for the entry below
            // it.
            ElderAlertsScreen(viewModel, ElderNavLambda(navController, 2), composer, 8)
        }
        4 -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            // Plan and add-medicine read elderId the same way as details and alerts, each with its
            // own initializer index.
            val elderId = entry.arguments?.getString("elderId") ?: ""
            val factory = ViewModelFactoryBuilder(0).apply {
                addInitializer(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 3))
            }.build()
            composer.startReplaceableGroup(1729797275)
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = ViewModelOps.viewModel(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            composer.endReplaceableGroup()
            // ElderNavLambda 3 pops the back stack, like the alerts back callback.
            ElderPlanScreen(viewModel, ElderNavLambda(navController, 3), composer, 8)
        }
        else -> (p1 as AnimatedContentScope).run {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()
            val elderId = entry.arguments?.getString("elderId") ?: ""
            val factory = ViewModelFactoryBuilder(0).apply {
                // Index 4 also yields the admin MedicineViewModel, built for this entry's elderId.
                addInitializer(MedicineViewModel::class, ViewModelFactoryInitializer(appContainer, elderId, 4))
            }.build()
            composer.startReplaceableGroup(1729797275)
            val owner = ViewModelOps.currentOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = ViewModelOps.viewModel(
                MedicineViewModel::class,
                owner,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer
            )
            composer.endReplaceableGroup()
            // ElderNavLambda 4 likewise pops the back stack.
            ElderMedicineScreen(viewModel, ElderNavLambda(navController, 4), composer, 8)
        }
    }
}
