package network

/** The app's Retrofit interface under the name CareRepository imports. */
typealias CareApi = com.torlefen.app.data.remote.CareApi
