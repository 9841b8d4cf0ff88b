/*
 * Wraps the SMS login calls of CareApi; only verify has a side effect, saving the returned token
 * and user id so later requests carry them.
 */
package app.dose.sync

import com.torlefen.app.data.remote.CareApi
import com.torlefen.app.data.remote.SmsSendRequest
import com.torlefen.app.data.remote.SmsSendResponse
import com.torlefen.app.data.remote.SmsVerifyRequest
import com.torlefen.app.data.remote.VerifyResponse

/** 短信验证码登录；验证成功后把令牌和用户 id 存入 [PrefsStore]。 */
class AuthRepository(
    private val api: CareApi,
    private val tokenStore: PrefsStore,
) {
    suspend fun sendSms(phone: String): SmsSendResponse = api.sendSms(SmsSendRequest(phone))

    suspend fun verify(phone: String, code: String, role: String): VerifyResponse {
        val response = api.verifySms(SmsVerifyRequest(phone, code, role))
        // Saved only after the call returns; a failed verify leaves earlier values in place.
        tokenStore.token = response.accessToken
        tokenStore.userId = response.user.id
        return response
    }
}
