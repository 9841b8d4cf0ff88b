// Stand-in for kotlin.collections.toList(Iterable), here always over "HH:mm" strings.
package h2

object l_2 {
    @Suppress("UNCHECKED_CAST")
    fun F0(iterable: Iterable<*>): List<String> = (iterable as Iterable<String>).toList()
}
