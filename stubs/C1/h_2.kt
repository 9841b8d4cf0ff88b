// Stand-in for the minified `C1.h_2`: WorkManager's androidx.work.impl.Processor.
package C1

typealias h_2 = androidx.work.impl.Processor
