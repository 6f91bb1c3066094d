/*
 * Drives the like icon's animation. A state holder tracks the current and shown targets, a
 * generation counter and an idle, busy or done event, while four animatables and a star burst hold
 * the visuals. runLikeSequence resets all of this for a new target. toggleLike turns a target
 * change into a LikeAction, and dispatchAction launches the matching effect on the main dispatcher
 * in the caller's scope. The companion helpers launch glyph effects and play a two-stage scale
 * bounce.
 */
package com.dalnera.barcelona.feed.post.ufi.ui

import X.ActionEffect
import X.AnimatableFactory
import X.CoroutineBuilders
import X.CubicEasing
import X.EasedTween
import X.Easings
import X.EndLike
import X.FlowBuilders
import X.FlowMappers
import X.GlyphEffect
import X.LaunchScope
import X.LikeAction
import X.LikeEventBusy
import X.LikeEventDone
import X.LikeEventIdle
import X.LikeStateHolder
import X.LikeStateMapper
import X.LikeTarget
import X.MainDispatcher
import X.MainDispatchers
import X.NoAction
import X.PendingLikeTarget
import X.ReactionEffect
import X.ResetAction
import X.ScopeBuilders
import X.ShowLikeAction
import X.StartLike
import X.StartUnlike
import X.StateEffect
import X.UiStateProducer
import X.UnlikeEffect

import androidx.compose.runtime.mutableStateOf

class LikeReactionIconMotion(target: LikeTarget?) {

    val state = LikeStateHolder(target)
    val starBurst = LikeReactionStarBurst()

    val isLiked = mutableStateOf(false)

    val iconScale = AnimatableFactory.create(1.0f, 0.01f)
    val ringScale = AnimatableFactory.create(1.0f, 0.01f)
    val shineScale = AnimatableFactory.create(1.0f, 0.01f)
    /**
     * The dot starts at 1 with no target and at 0 otherwise, the same rule runLikeSequence applies
     * when it resets.
     */
    val dotAlpha = AnimatableFactory.create(if (target != null) 0.0f else 1.0f, 0.01f)
    val uiStateFlow = FlowBuilders.derive(MainDispatchers.main, UiStateProducer(this, 68))
    val likeStateFlow = FlowBuilders.derive(MainDispatchers.main, UiStateProducer(this, 69))

    val mergedStateFlow = FlowMappers.map(likeStateFlow, LikeStateMapper(12))

    /**
     * Increments generation first, so the new value differs from any generation already handed to
     * a StartLike or StartUnlike.
     */
    suspend fun runLikeSequence(target: LikeTarget?) {
        state.generation++
        state.shownTarget.value = target
        state.currentTarget = target
        state.event = LikeEventIdle
        isLiked.value = false
        // 940 is the end value runBurst animates to, so the burst is left in its finished
        // position.
        starBurst.progress.snapTo(940.0f)
        iconScale.snapTo(1.0f)
        ringScale.snapTo(1.0f)
        shineScale.snapTo(1.0f)
        dotAlpha.snapTo(if (target == null) 1.0f else 0.0f)
    }

    /**
     * Calling again with the same target yields NoAction. While the event is busy, a new target
     * only updates currentTarget and starts nothing.
     */
    suspend fun toggleLike(target: LikeTarget?, onNoMedia: (() -> Unit)?, onLike: (LikeTarget) -> Boolean, scope: LaunchScope) {
        // Derives the next action from the target change and the current event of the state holder.
        val action: LikeAction = if (target == state.currentTarget) {
            NoAction
        } else {
            state.currentTarget = target
            when (val event = state.event) {
                is LikeEventBusy -> NoAction
                LikeEventIdle, is LikeEventDone -> {
                    // Only the first non-null target, while idle with nothing shown, yields
                    // ShowLikeAction. Otherwise, with generation 3 for example, it becomes 4, the
                    // event becomes Busy(4), and the action is StartLike(4), or StartUnlike(4)
                    // when the new target is null.
                    if (event == LikeEventIdle && target != null && state.shownTarget.value == null) {
                        state.shownTarget.value = target
                        ShowLikeAction(target)
                    } else {
                        val generation = state.generation + 1
                        state.generation = generation
                        state.event = LikeEventBusy(generation)
                        if (state.currentTarget == null) StartUnlike(generation) else StartLike(generation)
                    }
                }
            }
        }
        // With no media and an onNoMedia callback, the dot is hidden and the callback runs instead
        // of any effect. If onLike accepts the target, the icon and dot snap to 0 and ActionEffect
        // is launched here, bypassing dispatchAction, so isLiked is not set.
        if (action is ShowLikeAction) {
            val target = action.target
            val hasNoMedia = target.media == null
            if (hasNoMedia && onNoMedia != null) {
                dotAlpha.snapTo(0.0f)
                onNoMedia()
            } else if (onLike(target)) {
                iconScale.snapTo(0.0f)
                dotAlpha.snapTo(0.0f)
                CoroutineBuilders.launch(MainDispatcher, ActionEffect(action, this, scope, null, 8), scope)
            } else {
                dispatchAction(action, scope)
            }
        } else {
            dispatchAction(action, scope)
        }
    }

    /**
     * NoAction returns before anything is launched. ShowLikeAction sets isLiked before its effect
     * is built.
     */
    fun dispatchAction(action: LikeAction, scope: LaunchScope) {
        val effect = when (action) {
            NoAction -> return
            is StartLike -> ActionEffect(action, this, scope, null, 7)
            is StartUnlike -> UnlikeEffect(action, this, scope, null, 7)
            is ShowLikeAction -> {
                isLiked.value = true
                ReactionEffect(this, null, 17)
            }
            is EndLike -> StateEffect(action, this, null, 4)
            ResetAction -> StateEffect(this, null, 5)
        }
        CoroutineBuilders.launch(MainDispatcher, effect, scope)
    }

    companion object {
        /**
         * Both glyph effects are launched in the one scope opened by withScope, one given
         * fromScale and the other toScale.
         */
        suspend fun animateGlyph(motion: LikeReactionIconMotion, fromScale: Float, toScale: Float) {
            ScopeBuilders.withScope { scope ->
                val dispatcher = MainDispatcher
                CoroutineBuilders.launch(dispatcher, GlyphEffect(motion, null, fromScale, 5), scope)
                CoroutineBuilders.launchJob(dispatcher, GlyphEffect(motion, null, toScale, 6), scope)
            }
        }

        /**
         * Grows the icon to 1.6 with a 375 tween, then returns it to 1.0 with a 625 cubic tween,
         * passing the current velocity into each animateTo. Between the two stages, a
         * PendingLikeTarget whose result is still null launches a ReactionEffect in the caller's
         * scope.
         */
        suspend fun playBounce(target: LikeTarget, motion: LikeReactionIconMotion, scope: LaunchScope) {
            var easing = Easings.standardEasing
            motion.iconScale.animateTo(EasedTween(easing, 375, 0), 1.6f, motion.iconScale.velocity)
            if (target is PendingLikeTarget && target.result == null) {
                CoroutineBuilders.launch(MainDispatcher, ReactionEffect(motion, null, 18), scope)
            }
            easing = CubicEasing(0.6f, 0.0f, 0.0f, 1.0f)
            motion.iconScale.animateTo(EasedTween(easing, 625, 0), 1.0f, motion.iconScale.velocity)
        }
    }
}
