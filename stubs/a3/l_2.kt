// Stand-in for kotlin.collections.listOf(element) and Int.sp in packed TextUnit form (the packed constructor is internal).
package a3

object l_2 {
    fun <T> O(element: T): List<T> = listOf(element)

    /** The packed value of n.sp: unit type sp (0x1_0000_0000) with the float bits of n. */
    fun E(n: Int): Long = 0x1_0000_0000L or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
