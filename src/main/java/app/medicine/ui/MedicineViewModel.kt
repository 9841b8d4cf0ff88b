/*
 * Holds the demo data for the medicine screens as MutableStateFlows, each exposed read-only
 * through asStateFlow. Callers such as SaveTimesLambda and NoticeLambda write to recordsState and
 * messageState directly, replacing the whole value rather than mutating it.
 */
package app.medicine.ui

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.DemoData
import model.MedicineItem
import model.PrescriptionItem

class MedicineViewModel : ViewModel() {

    /**
     * The flows are typed Any?, so readers must cast values back to lists of MedicineItem or
     * PrescriptionItem.
     */
    val medicinesState = MutableStateFlow<Any?>(
        listOf(
            MedicineItem("d1", "比索洛尔", "1 片", "17:05", false, 4292462504L),
            MedicineItem("d2", "阿司匹林口服液", "2 支", "21:00", false, 4290762936L)
        )
    )
    val medicines = medicinesState.asStateFlow()

    val recordsState = MutableStateFlow<Any?>(
        listOf(
            PrescriptionItem(
                "m1", "阿司匹林口服液", "2 支", 2.0, "支", 1, listOf("21:00"), 14,
                LocalDate.of(2026, 5, 3), LocalDate.of(2026, 5, 16), 14, true, 4291814344L
            ),
            PrescriptionItem(
                "m2", "比索洛尔", "1 片", 1.0, "片", 1, listOf("17:05"), 7,
                LocalDate.of(2026, 5, 10), LocalDate.of(2026, 5, 16), 29, true, 4292462504L
            )
        )
    )
    val records = recordsState.asStateFlow()

    val schedulesState = MutableStateFlow<Any?>(
        listOf(
            PrescriptionItem(
                "m3", "白加黑", "1 片", 1.0, "片", 2, listOf("08:00", "20:00"), 7,
                LocalDate.of(2026, 4, 20), LocalDate.of(2026, 4, 26), 0, false, 4290624957L
            )
        )
    )
    val schedules = schedulesState.asStateFlow()

    /**
     * message starts as null; a non-null value is the latest notice text.
     */
    val messageState = MutableStateFlow<Any?>(null)
    val message = messageState.asStateFlow()

    val childName = "刘奶奶"
    /**
     * startDate is read once from DemoData.today when the view model is created.
     */
    val startDate: LocalDate = DemoData.today
}
