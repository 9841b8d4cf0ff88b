// Stand-in for `t2.c_2`: kotlin.jvm.functions.Function1.
package t2

typealias c_2<P1, R> = (P1) -> R
