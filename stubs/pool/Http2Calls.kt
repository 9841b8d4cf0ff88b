// Stand-ins for the lowered OkHttp calls in pool.CleanupTask: Http2Writer.ping with its arguments in R8's order
// (payload1, payload2, ack), and Http2Connection.close(connectionCode, streamCode, cause) (internal), whose ErrorCode
// arguments R8 unboxed to ordinal + 1.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pool

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Writer
import java.io.IOException

fun Http2Writer.ping(payload1: Int, payload2: Int, ack: Boolean) = ping(ack, payload1, payload2)

fun Http2Connection.close(connectionCode: Int, streamCode: Int, cause: IOException?) =
    close(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause)
