/*
 * Asks CareApi for a new invitation and returns only its code.
 */
package app.dose.sync

/** 生成邀请码。 */
class InviteCoroutine(private val repository: CareRepository) {

    suspend operator fun invoke() = repository.api.invite().code
}
