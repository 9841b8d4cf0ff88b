package remote

/** The app's Retrofit interface under the name DoseRepository imports. */
typealias CareApi = com.torlefen.app.data.remote.CareApi
