package model

import java.time.LocalDate

/**
 * Fixed values of the demo medicine screen. today lies inside the courses of the demo prescriptions
 * (2026-05-03..16 and 2026-05-10..16), so their progress reads the same on every run.
 */
object DemoData {
    val today: LocalDate = LocalDate.of(2026, 5, 12)
}
