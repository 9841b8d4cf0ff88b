/*
 * Held in a MutableState<Page>; saving edited times switches it back to MEDICINES.
 */
package app.medicine.ui

/**
 * What the main medicine screen shows: the medicines page, the history page (both in the bottom navigation)
 * or the page that edits the daily times of one prescription.
 */
enum class Page {
    MEDICINES,
    HISTORY,
    EDIT,
}
