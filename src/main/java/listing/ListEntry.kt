package listing

/**
 * One row of a simple list: an id and the text shown for it.
 */
data class ListEntry(
    val id: String,
    val label: String
)
