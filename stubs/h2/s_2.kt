// Stand-in for kotlin.collections.EmptyIterator (stdlib internal).
package h2

object s_2 {
    val i: Iterator<Nothing> = emptyList<Nothing>().iterator()
}
