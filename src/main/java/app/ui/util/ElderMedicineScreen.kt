package app.ui.util

import runtime.enter
import admin.MedicineViewModel
import admin.ScreenContent
import androidx.compose.runtime.Composer
import app.elder.navigation.ElderNavLambda

/** The destination of route child_elder/{elderId}/medicine: the add-medicine form, ScreenContent kind 1. */
fun ElderMedicineScreen(viewModel: MedicineViewModel, content: ElderNavLambda, composer: Composer, changed: Int) =
    composer.enter { ScreenContent(viewModel, content, 1) }
