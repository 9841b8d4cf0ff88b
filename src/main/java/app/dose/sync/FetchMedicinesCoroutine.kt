/*
 * Loads an elder's medicine list from CareApi and maps each DTO onto a Medicine field by field.
 */
package app.dose.sync

import model.Medicine

/** 病人药品档案（DTO → 领域模型）。 */
class FetchMedicinesCoroutine(private val repository: CareRepository, private val elderId: String) {

    suspend operator fun invoke(): List<Medicine> = repository.api.fetchMedicines(elderId).medicines.map {
        Medicine(it.id, it.name, it.spec, it.dosePerTime, it.stock)
    }
}
