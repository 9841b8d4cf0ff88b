/*
 * Sends only the outbox entity's doseId to DoseRepository's api.saveEntity.
 */
package app.dose.sync

import model2.OutboxEntity

class SaveEntityCoroutine(private val repository: DoseRepository, private val entity: OutboxEntity) {

    suspend operator fun invoke() = repository.api.saveEntity(entity.doseId)
}
