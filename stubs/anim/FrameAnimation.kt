// Stand-in for the half-renamed `anim.FrameAnimation`: an animation driven frame by frame (animation-core's
// internal frame loop), with a duration scale.
package anim

interface FrameAnimation {
    fun isDone(): Boolean
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}
