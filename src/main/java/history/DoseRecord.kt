package history

/**
 * One dose in an elder's record: whose it is, when, which medicine and its status.
 */
data class DoseRecord(
    val elderName: String,
    val time: String,
    val medicineName: String,
    val status: String
)
