/*
 * Exposes one SharedPreferences file as typed properties; setters write with apply(), which
 * updates the in-memory values at once and writes to disk in the background.
 */
package app.dose.sync

import android.content.Context
import android.content.SharedPreferences
import com.torlefen.app.R

/**
 * 本地设置（SharedPreferences "torlefen"）：登录令牌 "access_token"、用户 id "user_id"，以及后端地址
 * "api_base_url"（未设置时取资源 api_base_url，指向本机）。
 */
class PrefsStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("torlefen", Context.MODE_PRIVATE)

    /**
     * Resolved once at construction, from the app's string resources.
     */
    private val defaultBaseUrl = context.getString(R.string.api_base_url)

    /**
     * Assigning null removes the key, so the getter returns null again.
     */
    var token: String?
        get() = prefs.getString("access_token", null)
        set(value) = prefs.edit().putString("access_token", value).apply()

    var userId: String?
        get() = prefs.getString("user_id", null)
        set(value) = prefs.edit().putString("user_id", value).apply()

    /** Read once, when the API client is built. */
    val baseUrl: String
        get() = prefs.getString("api_base_url", null) ?: defaultBaseUrl
}
