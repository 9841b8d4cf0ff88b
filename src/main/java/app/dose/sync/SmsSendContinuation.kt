/*
 * Adapts AuthRepository.sendSms into a no-argument suspend function returning only devCode.
 */
package app.dose.sync

/** 发送验证码；返回服务端给出的 dev_code（可能为 null）。 */
class SmsSendContinuation(
    private val repository: AuthRepository,
    private val phone: String,
) : suspend () -> String? {

    override suspend fun invoke(): String? = repository.sendSms(phone).devCode
}
