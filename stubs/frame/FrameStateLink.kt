// Stand-in for a compose-internal object built from, and kept by, the holder of a FrameState.
package frame

class FrameStateLink(@JvmField val owner: Any)
