// Stand-in for the half-renamed `http2.Http2Connection`: OkHttp's okhttp3.internal.http2.Http2Connection.
package http2

typealias Http2Connection = okhttp3.internal.http2.Http2Connection
