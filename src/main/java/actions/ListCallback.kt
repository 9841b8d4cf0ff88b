/*
 * Invoking it casts the held list to MutableList and drops its final element; the list must not be
 * empty.
 */
package actions

/**
 * Click action "删除最后一个" (kind 1): removes the last entry of [list]. The list must be the screen's
 * mutable (snapshot) list, so the removal shows up.
 */
class ListCallback(private val kind: Int, private val list: List<*>) : () -> Unit {
    override fun invoke() {
        (list as MutableList<*>).removeAt(list.lastIndex)
    }
}
