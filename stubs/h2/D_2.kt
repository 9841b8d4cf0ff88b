// Stand-in for the stdlib's windowedIterator coroutine (SlidingWindowKt), holding the source iterator; C1.x_2.L turns it into windows.
package h2

import kotlin.coroutines.Continuation

class D_2(val it: Iterator<*>, continuation: Continuation<*>?)
