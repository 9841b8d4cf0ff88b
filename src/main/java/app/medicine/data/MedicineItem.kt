package app.medicine.data

// The same medicine item as model.MedicineItem, under the name SelectionHandler imports.
typealias MedicineItem = model.MedicineItem
