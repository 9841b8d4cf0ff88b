// Stand-in for `t2.g`: kotlin.jvm.functions.Function4 whose method is named `g` (invoke calls g).
package t2

interface g<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun g(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = g(p1, p2, p3, p4)
}
