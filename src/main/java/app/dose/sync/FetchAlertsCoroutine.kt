/*
 * Fetches one elder's alerts directly from the repository's CareApi and maps each one to an
 * AlertItem.
 */
package app.dose.sync

import model.AlertItem

/** 提醒列表 → AlertItem。 */
class FetchAlertsCoroutine(private val repository: CareRepository, private val elderId: String) {

    suspend operator fun invoke(): List<AlertItem> = repository.api.fetchAlerts(elderId).alerts.map {
        // The last argument is true when ackedAt is non-null.
        AlertItem(it.id, it.level, it.content, it.createdAt, it.medicineName, it.ackedAt != null)
    }
}
