// Stand-in for `t2.a_2`: kotlin.jvm.functions.Function0.
package t2

typealias a_2<R> = () -> R
