/*
 * Declares the navigation graph: six routes are drawn by ElderNavGraphBuilder cases 0 to 5, and
 * two are built inline. The child_elder routes read elderId as a string path argument. The
 * medicine route creates its view model through a factory and draws the screen with an explicit
 * composer.
 */
package app.elder.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.dose.sync.ServiceLocator
import app.medicine.ui.MedicineViewModel
import app.reminder.ElderTodayScreen
import navigation.BackAction
import ui.MedicineComponents

/**
 * 应用的导航图，从 login 开始。ElderNavGraphBuilder 的 0..5 号分支各是一个目的地；elder_today 是长辈的今日
 * 服药页，medicine 是用药演示页。
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavHost(container: ServiceLocator) {
    val controller = rememberNavController()
    val elderIdArgument = listOf(navArgument("elderId") { type = NavType.StringType })
    // Casts the builder to the composable content type NavHost expects; the index picks its case,
    // so each index must stay paired with its route below.
    fun destination(caseIndex: Int) =
        ElderNavGraphBuilder(container, controller, caseIndex) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    NavHost(controller, startDestination = "login") {
        composable("login", content = destination(0))
        composable("child_elders", content = destination(1))
        composable("child_elder/{elderId}", elderIdArgument, content = destination(2))
        composable("child_elder/{elderId}/alerts", elderIdArgument, content = destination(3))
        composable("child_elder/{elderId}/plan", elderIdArgument, content = destination(4))
        composable("child_elder/{elderId}/medicine", elderIdArgument, content = destination(5))
        composable("elder_today") { ElderTodayScreen(container) }
        composable("medicine") {
            // viewModel keeps one MedicineViewModel per back stack entry; the initializer runs
            // only when none exists yet.
            val viewModel: MedicineViewModel = viewModel(
                factory = viewModelFactory { initializer { LoginNavLambda.INITIALIZER(this) as MedicineViewModel } }
            )
            // Back pops the medicine route, returning to the screen below it.
            MedicineComponents.MainScreen(viewModel, BackAction { controller.popBackStack() }, currentComposer, 0)
        }
    }
}
