// Stand-in for kotlin.collections.collectionSizeOrDefault (stdlib internal).
package h2

object n_2 {
    fun l0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
