/*
 * Builds the app's shared objects once per instance: preferences, the Room database, a Retrofit
 * CareApi over an OkHttp client, and the repositories. All repositories share one api, database
 * and token store, so a token saved by authRepo goes out on later calls.
 */
package app.dose.sync

import android.content.Context
import androidx.room.Room
import com.torlefen.app.data.local.AppDatabase
import com.torlefen.app.data.remote.CareApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * 应用容器：设置、数据库、接口与各仓库，每个应用一份（见 TorlefenApp.container）。
 * The base URL is read from [PrefsStore] once, here.
 */
class ServiceLocator(context: Context) {
    val tokenStore = PrefsStore(context)

    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "torlefen.db").build()

    /** Every request carries "Authorization: Bearer <token>" once a token is stored. */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = tokenStore.token
            // The token is read per request, so logging in after startup takes effect without
            // rebuilding the client.
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()

    /**
     * Retrofit requires the base URL's path to end in '/'.
     */
    val api: CareApi = Retrofit.Builder()
        .baseUrl(tokenStore.baseUrl)
        .client(client)
        .addConverterFactory(ApiCaller.json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(CareApi::class.java)

    val careRepository = CareRepository(api, db)

    /** The same repository as [careRepository]: elder sync and the family-side fetches. */
    val syncRepo = careRepository

    val dataRepo = DoseRepository(api, db, tokenStore)

    val authRepo = AuthRepository(api, tokenStore)
}
