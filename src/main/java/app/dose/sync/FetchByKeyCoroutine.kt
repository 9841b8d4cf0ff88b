/*
 * Invoking it returns whatever DoseRepository's api gives for the stored key.
 */
package app.dose.sync

class FetchByKeyCoroutine(private val repository: DoseRepository, private val key: String) {

    suspend operator fun invoke() = repository.api.fetchByKey(key)
}
