package model

/**
 * One of today's medicines on the demo medicine screen: name, dose per time, reminder time, whether it was
 * taken, and its colour as packed ARGB.
 */
data class MedicineItem(
    val id: String,
    val name: String,
    val dose: String,
    val time: String,
    val taken: Boolean,
    val color: Long,
)
