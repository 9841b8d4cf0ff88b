/*
 * Holds one medicine's name, spec and per-dose amount; stock may be null.
 */
package model

data class Medicine(
    val id: String,
    val name: String,
    val spec: String,
    val dosePerTime: String,
    val stock: Int?
)
