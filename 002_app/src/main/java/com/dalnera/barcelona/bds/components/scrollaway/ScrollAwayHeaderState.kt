/*
 * Tracks how far a header has scrolled out of view as an offset kept in Compose state, so anything
 * reading it recomposes when it changes. Scroll input reaches the state through
 * nestedScrollConnection, which is built with this instance. Every change, whether from scrolling,
 * animateOffsetTo or settleFling, goes through updateOffset, so the offset always stays between 0
 * and height minus minHeight. After a fling, settleFling snaps the header to fully shown or fully
 * collapsed.
 */
package com.dalnera.barcelona.bds.components.scrollaway

import X.AnimationSpecs
import X.DecayAnimationSpecs
import X.HeaderStateSaver
import X.NestedScrollHandler
import X.ScrollAwayNestedScrollConnection
import X.StateSaver
import X.VelocityCalc

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScrollAwayHeaderState(initialOffset: Float = 0f) {
    private val height = mutableStateOf(0)
    private val minHeight = mutableStateOf(0)
    fun getHeight(): Int = height.value

    /**
     * An offset of 0 means fully shown. The upper bound, height minus minHeight, is the most the
     * header can collapse, which gives a collapseFraction of 1.
     */
    private val offset: MutableState<Float> = mutableStateOf(initialOffset)

    val nestedScrollConnection: NestedScrollHandler = ScrollAwayNestedScrollConnection(this, 0)

    var decaySpec: DecayAnimationSpec<Float> = DecayAnimationSpecs.exponential(1f, 0.1f)
    var snapEnabled: Boolean = true
    var flingEnabled: Boolean = true
    var isReversed: Boolean = false

    val collapseFraction: Float
        get() {
            // An unmeasured header (height 0) reports 0 instead of dividing. Example: height 200,
            // minHeight 50 and offset 75 give 75 / 150 = 0.5.
            return if (getHeight() > 0) {
                getOffset(this) / (getHeight() - minHeight.value)
            } else {
                0f
            }
        }

    /**
     * Returns the change actually applied, old minus new. Example: with range 0..100, an old
     * offset of 90 and a value of 130, the offset clamps to 100 and the result is -10.
     */
    fun updateOffset(value: Float): Float {
        val oldValue: Float = getOffset(this)
        offset.value = value.coerceIn(
            0f,
            (getHeight() - minHeight.value).toFloat()
                .coerceAtLeast(
                    0f
                )
        )
        return oldValue - getOffset(this)
    }

    suspend fun animateOffsetTo(to: Float) {
        // Starts from the current offset at zero velocity, and each frame is clamped by
        // updateOffset.
        AnimationState(getOffset(this), 0f).animateTo(
            targetValue = to,
            animationSpec = spring(stiffness = 1500f),
            sequentialAnimation = false
        ) { updateOffset(value) }
    }

    companion object {
        @JvmField
        val Saver: StateSaver = HeaderStateSaver(1)

        fun getOffset(state: ScrollAwayHeaderState): Float = state.offset.value

        suspend fun settleFling(
            state: ScrollAwayHeaderState,
            initialVelocity: VelocityCalc
        ): VelocityCalc {
            val initialVel = initialVelocity.inFloat()
            // When reversed, the returned velocity starts at 0; otherwise it passes the incoming
            // velocity back out.
            var velocity = if (state.isReversed) 0f else initialVel
            // Projects where the fling would stop from the current offset, with the velocity
            // negated. With flinging disabled the target is 0, so the header settles fully shown.
            val targetOffset = if (state.flingEnabled) state.decaySpec.calculateTargetValue(
                getOffset(state), -initialVel
            ) else 0f
            val collapsedHeight = (state.getHeight() - state.minHeight.value).toFloat().coerceAtLeast(0f)
            // Snaps at the midpoint. With a range of 100, a target of 40 settles at 0 and a target
            // of 60 settles at 100.
            val finalHeight = if (targetOffset < collapsedHeight / 2) {
                0f
            } else {
                collapsedHeight
            }
            if (getOffset(state) != finalHeight) {
                animate(
                    initialValue = getOffset(state),
                    targetValue = finalHeight,
                    initialVelocity = -initialVel,
                    animationSpec = AnimationSpecs.defaultSpec()
                ) { value, _ -> state.updateOffset(value) }

                // Once an animation has run, the velocity flips: the full velocity if reversed,
                // otherwise 0.
                velocity = if (state.isReversed) initialVel else 0f
            }
            return VelocityCalc(0f, velocity)
        }
    }
}
