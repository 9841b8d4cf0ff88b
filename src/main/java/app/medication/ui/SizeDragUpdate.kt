/*
 * Turns a single argument into either a state write or an animation step. For kind 0, p1 must be a
 * PackedSize whose width and height are multiplied by scale. For kind 1, p1 must be a Number used
 * as a frame time. Both paths return Unit.
 */
package app.medication.ui

import anim.FrameAnimation
import geometry.PackedSize
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

/**
 * One callable holding two bodies. The constructor used fixes kind: 0 rescales a size into a
 * MutableState, 1 forwards frame times to a FrameAnimation.
 */
class SizeDragUpdate : Lambda<Any?>, (Any?) -> Any? {
    // Selects which of the merged lambda bodies runs
    @JvmField val kind: Int
    @JvmField val scale: Float
    @JvmField val target: Any?

    constructor(scale: Float, target: MutableState<Any?>) : super(1) {
        kind = 0
        this.scale = scale
        this.target = target
    }

    constructor(target: FrameAnimation, scale: Float) : super(1) {
        kind = 1
        this.target = target
        this.scale = scale
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val packed = (p1 as PackedSize).packed
                val px = PackedSize.width(packed) * scale
                val py = PackedSize.height(packed) * scale
                val target = this.target as MutableState<Any?>
                // The state is written only when a dimension differs, which spares its readers a
                // recomposition. For example, 100x40 at scale 0.5 gives 50x20, which is stored
                // unless the target already holds 50x20.
                if (PackedSize.width((target.value as PackedSize).packed) != px ||
                    PackedSize.height((target.value as PackedSize).packed) != py
                ) {
                    val size = ComposeHelpers.packSize(px, py)
                    target.value = PackedSize(size)
                }
            }
            else -> {
                val time = (p1 as Number).toLong()
                val animation = target as FrameAnimation
                // Once the animation is done, further frames are ignored. scale is passed on
                // unchanged.
                if (!animation.isDone()) {
                    animation.onFrame(time, scale)
                }
            }
        }
        return Unit
    }
}
