// Stand-in for `t2.e_2`: kotlin.jvm.functions.Function2.
package t2

typealias e_2<P1, P2, R> = (P1, P2) -> R
