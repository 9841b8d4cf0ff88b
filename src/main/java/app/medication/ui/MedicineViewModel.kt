package app.medication.ui

/** The medicine screens' view model, under the package name PlanItemContent uses. */
typealias MedicineViewModel = app.medicine.ui.MedicineViewModel
