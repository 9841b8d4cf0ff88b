/*
 * Captures phone, code and role so login verification runs as a no-argument suspend function
 * returning the full response.
 */
package app.dose.sync

import com.torlefen.app.data.remote.VerifyResponse

/** 校验验证码并登录；令牌与用户 id 由 [AuthRepository.verify] 保存。 */
class SmsVerifyContinuation(
    private val repository: AuthRepository,
    private val phone: String,
    private val code: String,
    private val role: String,
) : suspend () -> VerifyResponse {

    override suspend fun invoke(): VerifyResponse = repository.verify(phone, code, role)
}
