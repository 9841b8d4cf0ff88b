/*
 * Chooses a screen by kind: 0 for alerts, 1 for the medicine list, and any other value for
 * medicine detail. Each gets the same view model and navigation lambda.
 */
package admin

import androidx.compose.runtime.Composable
import app.elder.navigation.ElderNavLambda
import app.ui.util.AlertsContent
import common.MedicineDetailScreen
import common.MedicineScreen

@Composable
fun ScreenContent(
    viewModel: MedicineViewModel,
    content: ElderNavLambda,
    kind: Int
) {
    when (kind) {
        0 -> AlertsContent(viewModel, content)
        1 -> MedicineScreen(viewModel, content)
        else -> MedicineDetailScreen(viewModel, content)
    }
}
