package admin

import model.ElderSummary
import model2.ElderEntity

/** The cached elder row as the list shows it. */
fun ElderEntity.toSummary(): ElderSummary = ElderSummary(id, name, phoneMasked, todayTotal, todayTaken)
