// Stand-in for the minified `C1.n_2`: WorkManager's androidx.work.impl.StartStopToken.
package C1

typealias n_2 = androidx.work.impl.StartStopToken
