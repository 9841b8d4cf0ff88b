// Stand-in for the minified constant `p0.W_2.J`: the third snooze length of DelayOptionLambda, 60 minutes (after 10 and 30).
package p0

object W_2 {
    const val J: Int = 60
}
