// Stand-in for a TextUnit in packed form (its packed constructor is internal): the Long that n.sp is stored as.
package units

object PackedTextUnits {
    /** The packed value of n.sp: unit type sp (0x1_0000_0000) with the float bits of n. */
    fun sp(n: Int): Long = 0x1_0000_0000L or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
