package app.medicine.ui

import G2.C_2
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import model.DemoData
import model.MedicineItem
import model.PrescriptionItem

/**
 * Holds demo data only: two current medicines, two active prescriptions and one finished schedule.
 * SaveTimesLambda writes recordsState, and NoticeLambda writes messageState.
 */
class MedicineViewModel : ViewModel() {

    val medicinesState = C_2.b(
        h2.m_2.h0(
            MedicineItem("d1", "比索洛尔", "1 片", "17:05", false, 4292462504L),
            MedicineItem("d2", "阿司匹林口服液", "2 支", "21:00", false, 4290762936L)
        )
    )
    val medicines = G2.x_2(medicinesState)

    val recordsState = C_2.b(
        h2.m_2.h0(
            PrescriptionItem(
                "m1", "阿司匹林口服液", "2 支", 2.0, "支", 1, a3.l_2.O("21:00"), 14,
                LocalDate.of(2026, 5, 3), LocalDate.of(2026, 5, 16), 14, true, 4291814344L
            ),
            PrescriptionItem(
                "m2", "比索洛尔", "1 片", 1.0, "片", 1, a3.l_2.O("17:05"), 7,
                LocalDate.of(2026, 5, 10), LocalDate.of(2026, 5, 16), 29, true, 4292462504L
            )
        )
    )
    val records = G2.x_2(recordsState)

    /**
     * This schedule has two daily times, which matches its count of 2. Its end date lies before
     * the start dates of the other records.
     */
    val schedulesState = C_2.b(
        a3.l_2.O(
            PrescriptionItem(
                "m3", "白加黑", "1 片", 1.0, "片", 2, h2.m_2.h0("08:00", "20:00"), 7,
                LocalDate.of(2026, 4, 20), LocalDate.of(2026, 4, 26), 0, false, 4290624957L
            )
        )
    )
    val schedules = G2.x_2(schedulesState)

    /**
     * Starts with no message until a handler posts one.
     */
    val messageState = C_2.b(null)
    val message = G2.x_2(messageState)

    val childName = "刘奶奶"
    val startDate: LocalDate = DemoData.today
}
