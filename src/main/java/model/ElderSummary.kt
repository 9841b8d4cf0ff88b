/*
 * Holds an elder's name, masked phone and today's taken-versus-total dose counts.
 */
package model

data class ElderSummary(
    val id: String,
    val name: String,
    val phoneMasked: String,
    val todayTotal: Int,
    val todayTaken: Int
)
