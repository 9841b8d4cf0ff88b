// Stand-in for the half-renamed `util.closeQuietly`: OkHttp's okhttp3.internal.closeQuietly(Socket).
package util

import java.net.Socket
import okhttp3.internal.closeQuietly as okHttpCloseQuietly

fun Socket.closeQuietly() = okHttpCloseQuietly()
