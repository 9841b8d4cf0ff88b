// Stand-in for stdlib internals of kotlin.collections: EmptyIterator, collectionSizeOrDefault, and the iterator of
// windowed/chunked over a plain iterator (windowedIterator, a sequence-builder coroutine over its source).
package collections

import kotlin.coroutines.Continuation

/** The source of a windowed iterator; [completion] is the coroutine's continuation slot, null when first built. */
class WindowSource(val source: Iterator<*>, completion: Continuation<*>?)

/**
 * Windows are fixed at size three, step three, partial kept; stdlib's windowedIterator takes these
 * as arguments.
 */
object Iterators {
    val empty: Iterator<Nothing> = emptyList<Nothing>().iterator()

    /** Windows of three over [windows]' source (size = step = 3, the last one partial). */
    fun windowed(windows: WindowSource): Iterator<List<Any?>> = windows.source.asSequence().chunked(3).iterator()

    /** The size of a collection, else [default]: the initial capacity of a list built from [iterable]. */
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
