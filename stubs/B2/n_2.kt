// Stand-in for the minified kotlin.text StringsKt (`n_2.j0` = isBlank).
package B2

object n_2 {
    fun j0(s: CharSequence): Boolean = s.isBlank()
}
