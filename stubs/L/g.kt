// Stand-in for the minified `L.g(array)`: androidx.compose.runtime.collection.MutableVector(content, 0)
// (@PublishedApi internal constructor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.runtime.collection.MutableVector

fun <T> g(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
