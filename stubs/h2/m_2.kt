// Stand-in for kotlin.collections.listOf(vararg elements).
package h2

object m_2 {
    fun <T> h0(vararg elements: T): List<T> = listOf(*elements)
}
