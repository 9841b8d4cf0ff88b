/*
 * One value names at most one sheet over the screen.
 */
package app.medicine.ui

/**
 * Which sheet is open over the main medicine screen; NONE when none is.
 */
enum class SheetTarget {
    NONE,
    MEDICINES,
    REPORT,
    EDIT,
}
