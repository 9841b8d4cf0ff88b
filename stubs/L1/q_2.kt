// Stand-in for the minified `L1.q_2`: WorkManager's androidx.work.impl.utils.StopWorkRunnable.
package L1

typealias q_2 = androidx.work.impl.utils.StopWorkRunnable
