/*
 * Runs many small coroutine bodies through one SuspendLambda class. Some bodies animate values,
 * some show or hide bottom sheets, some collect flows, some send requests and write the outcome
 * into shared state, and one restores a saved draft into the post composer. Each instance holds a
 * kind number that picks the body, a target object that the body casts and acts on, and
 * stateLabel, which records where to resume after a suspension. invokeSuspend runs kinds 0–31, 37,
 * 39 and 40 itself and passes every other kind to dispatchShared; most bodies are static companion
 * helpers that take the instance and the resume result. A body sets stateLabel before each
 * suspending call and returns COROUTINE_SUSPENDED when that call suspends, so the next
 * invokeSuspend takes the matching branch. create and invoke build a fresh instance with the same
 * target and kind, so every start runs from label 0.
 */
package app.ui

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.ScrollExtensionsKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel
import com.dalnera.barcelona.audio.model.MusicTrackModel
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel
import com.dalnera.barcelona.creation.model.StockPick
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel
import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt
import com.dalnera.barcelona.creation.ui.PostEditorToaster
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel
import com.dalnera.barcelona.feed.viewmodel.PullToRefreshUseCase
import com.dalnera.barcelona.feedmenu.ui.CustomDrawerState
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel
import com.meta.compose.material.bottomsheet.ModalBottomSheetState
import dalvik.annotation.optimization.NeverInline
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * Several suspend lambdas merged into one class; [kind] selects the body that runs
 * and [stateLabel] holds the resume point of the running body.
 */
class ScopeCallback : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body that invokeSuspend and dispatchShared run. The values used are 0 to 70.
     * create and invoke turn any kind outside 0..69 into 70, so an unknown kind runs
     * runSecondaryCrossfade.
     */
    @JvmField val kind: Int
    /**
     * The object the selected body casts to its expected type, such as an Animatable3, a view
     * model or a MutableState. For kind 56 it is a Function1 that is called with the stored index.
     */
    @JvmField val target: Any?
    @JvmField var stateLabel: Int = 0

    /**
     * Main constructor. stateLabel keeps its initial 0, so the body starts at its first step. The
     * arity 2 passed to SuspendLambda matches the two-argument invoke below.
     */
    @NeverInline constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Constructor for kind 56 only. That body never suspends, so stateLabel is not needed as a
     * resume point and stores the integer argument instead. For example, index 3 makes the body
     * call function.invoke(3).
     */
    @NeverInline constructor(completion: Continuation<Any?>?, function: Function1<*, *>, index: Int) : super(2, completion) {
        this.kind = 56
        this.target = function
        this.stateLabel = index
    }

    companion object {
        @JvmStatic
        fun runPulseAnimation(target: Any?, ke: ScopeCallback): Animatable3 {
            ExceptionFactory.throwIfFailure(target)
            return ke.target as Animatable3
        }

        @JvmStatic
        fun dispatchShared(kind: Int, callback: Any?, result: Any?): Any? {
            val suspended: Any
            val step: Any?
            when (kind) {
                32 -> return runThreeQuarterSpring(result, callback)
                33 -> return runBottomBarAction(result, callback)
                34 -> {
                    val ke = callback as ScopeCallback
                    suspended = COROUTINE_SUSPENDED
                    // Kind 34: on the first run it calls showQueued on the toaster. stateLabel
                    // becomes 1 before the call, so a resume after suspension takes the else
                    // branch and finishes instead of showing again.
                    if (ke.stateLabel == 0) {
                        ExceptionFactory.throwIfFailure(result)
                        val toaster = ke.target as PostEditorToaster
                        ke.stateLabel = 1
                        step = toaster.showQueued(ke)
                    } else {
                        ExceptionFactory.throwIfFailure(result)
                        return Unit
                    }
                }
                35 -> {
                    val ke = callback as ScopeCallback
                    suspended = COROUTINE_SUSPENDED
                    // Kind 35 follows the same two-step pattern as kind 34, but calls show on the
                    // confirmation target.
                    if (ke.stateLabel == 0) {
                        ExceptionFactory.throwIfFailure(result)
                        val confirmation = ke.target as ComposerThreadsFriendsStarConfirmation
                        ke.stateLabel = 1
                        step = confirmation.show(ke)
                    } else {
                        ExceptionFactory.throwIfFailure(result)
                        return Unit
                    }
                }
                36 -> return awaitFrameThenReset(result, callback)
                38 -> return runDelayedSettleAnimation(result, callback)
                41 -> return runDelayedFadeOutAnimation(result, callback)
                42 -> return loadComposerContent(result, callback)
                43 -> return runQuickHideAnimation(result, callback)
                44 -> return runRevealAnimation(result, callback)
                45 -> return runShortHideAnimation(result, callback)
                46 -> return runQuickRevealAnimation(result, callback)
                47 -> return runMediumFadeAnimation(result, callback)
                49 -> return loadHighlightNux(result, callback)
                50 -> return runSpringFadeOut(result, callback)
                51 -> return runShortFadeAnimation(result, callback)
                52 -> return runFadeOutAnimation(result, callback)
                53 -> return runScaleUpAnimation(result, callback)
                54 -> return collectStoreUpdates(result, callback)
                55 -> return runStoreRefresh(result, callback)
                // Kind 56 does not use stateLabel as a resume point. The value set by the second
                // constructor is passed to the function, and the body returns Unit at once without
                // suspending.
                56 -> {
                    val ke = callback as ScopeCallback
                    ExceptionFactory.throwIfFailure(result)
                    val function = ke.target as Function1<Any?, Any?>
                    val index = ke.stateLabel
                    function.invoke(index)
                    return Unit
                }
                61 -> return runResetAnimation(result, callback)
                62 -> return delayThenClearFeedError(result, callback)
                63 -> return refreshMainFeed(result, callback)
                64 -> return runDrawerAnimation(result, callback)
                65 -> return runBounceAnimation(result, callback)
                66 -> return runExitFade(result, callback)
                67 -> return runEnterFade(result, callback)
                68 -> return collectNotifications(result, callback)
                69 -> return runPrimaryCrossfade(result, callback)
                70 -> return runSecondaryCrossfade(result, callback)
                else -> return null
            }
            // Shared end for kinds 34 and 35. If the call suspended, that marker goes up to the
            // caller. Otherwise the call finished in place and the body completes.
            if (step === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun runSlideAnimation(
            animatable: Animatable3,
            value: Any?,
            ke: ScopeCallback,
            durationMs: Int,
        ): Any? {
            // Shared by the helpers that animate with a fixed duration. It builds an
            // AnimationSpec2 from standard easing and the given durationMs. It passes the
            // animatable's current velocity into animateTo and returns animateTo's result as is.
            // Callers compare that result with COROUTINE_SUSPENDED. Because stateLabel is set to 1
            // here, a resume enters the callers' label != 0 branch.
            val spec = ColorDefaults2.standardEasing
            val animationSpec = AnimationSpec2(spec, durationMs, 0)
            ke.stateLabel = 1
            return animatable.animateTo(animationSpec, value, animatable.getVelocity(), ke)
        }

        @JvmStatic
        fun runSecondaryCrossfade(result: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            val label = ke.stateLabel
            if (label != 0) {
                if (label != 1) {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val p = (ke.target as DualAnimationState).secondAnimatable
                val f = ComposeFactory.floatOne()
                ke.stateLabel = 1
                if (p.snapTo(f, ke) === suspended) {
                    return suspended
                }
            }
            // The target is read again here because this point is reached both by falling through
            // from label 0 and by resuming at label 1.
            val p = (ke.target as DualAnimationState).secondAnimatable
            val f = ComposeFactory.floatZero()
            val d = ImageUrlFactory.delayedSpec(ColorDefaults2.emphasizedEasing, 750, 350)
            ke.stateLabel = 2
            if (Animatable3.animateToTarget(p, d, f, ke) === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun runPrimaryCrossfade(result: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            val label = ke.stateLabel
            if (label != 0) {
                if (label != 1) {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val p = (ke.target as DualAnimationState).firstAnimatable
                val f = ComposeFactory.floatOne()
                ke.stateLabel = 1
                if (p.snapTo(f, ke) === suspended) {
                    return suspended
                }
            }
            val p = (ke.target as DualAnimationState).firstAnimatable
            val f = ComposeFactory.floatZero()
            val d = ComposeFactory.spec(MotionEasings.expressive, 900)
            ke.stateLabel = 2
            if (Animatable3.animateToTarget(p, d, f, ke) === suspended) {
                return suspended
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runScaleUpAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ImageUrlFactory.floatValue(1.2f), ke, 1200) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @JvmStatic
        fun runFadeOutAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                val p = runPulseAnimation(target, ke)
                val f = ComposeFactory.floatZero()
                val d = ComposeFactory.spec(ColorDefaults2.exitEasing, 400)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, d, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runShortFadeAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatZero(), ke, 180) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runMediumFadeAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatOne(), ke, 300) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runQuickRevealAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatOne(), ke, 150) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runShortHideAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatZero(), ke, 180) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runRevealAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatOne(), ke, 200) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runQuickHideAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else if (runSlideAnimation(runPulseAnimation(target, ke), ComposeFactory.floatZero(), ke, 150) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @JvmStatic
        fun runDelayedFadeOutAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                val p = runPulseAnimation(target, ke)
                val f = ComposeFactory.floatZero()
                val d = ImageUrlFactory.delayedSpec(ColorDefaults2.standardEasing, 350, 200)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, d, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun awaitFrameThenReset(result: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            val label = ke.stateLabel
            if (label != 0) {
                if (label != 1) {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                ke.stateLabel = 1
                if (FrameAwaiter.awaitFrame(ke) === suspended) {
                    return suspended
                }
            }
            val resettable = ke.target as ResettableTarget
            ke.stateLabel = 2
            if (resettable.reset(null, ke) === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun runStoreRefresh(target: Any?, callback: Any?): Any? {
            var outcome = target
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(outcome)
            } else {
                ExceptionFactory.throwIfFailure(outcome)
                val controller = ke.target as SettingToggleController
                val preferences = controller.preferences
                preferences.setEnabled(false)
                val session = controller.session
                preferences.save(session)
                val request = SettingToggleRequest(session)
                ke.stateLabel = 1
                // outcome is either the value returned directly by send or, after a suspension,
                // the value the resume passes in. Both paths reach the same type check below.
                outcome = request.send(false, ke)
                if (outcome === suspended) {
                    return suspended
                }
            }
            if (outcome !is SuccessResponse) {
                if (outcome !is ErrorResponse) {
                    throw KotlinHelpers.noWhenBranchMatched()
                }
                val controller = ke.target as SettingToggleController
                val preferences = controller.preferences
                preferences.setEnabled(true)
                preferences.save(controller.session)
                controller.events.emit(ToggleFailedEvent(0))
            }
            return Unit
        }

        @JvmStatic
        fun loadHighlightNux(target: Any?, callback: Any?): Any? {
            var outcome = target
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(outcome)
            } else {
                ExceptionFactory.throwIfFailure(outcome)
                val model = ke.target as MediaHighlightNuxViewModel
                ke.stateLabel = 1
                outcome = MediaHighlightNuxViewModel.loadNux(model, ke)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val config = outcome as NuxConfig?
            if (config != null) {
                val state = (ke.target as MediaHighlightNuxViewModel).nuxState
                val uiState = NuxUiState()
                uiState.config = config
                state.publish(uiState)
            }
            return Unit
        }

        @JvmStatic
        fun collectNotifications(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val cn = ke.target as NotificationController
                val events = cn.repository.events
                val collector = ScopeCollector(cn, 21)
                ke.stateLabel = 1
                if (events.collect(collector, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            throw IllegalStateFailure(0)
        }

        @JvmStatic
        fun collectStoreUpdates(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val controller = ke.target as SettingToggleController
                val changes = controller.store.changes
                val collector = ScopeCollector(controller, 15)
                ke.stateLabel = 1
                if (changes.collect(collector, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            throw IllegalStateFailure(0)
        }

        @JvmStatic
        fun delayThenClearFeedError(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                ke.stateLabel = 1
                if (DelayHelper.delay(ke, 250L) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            (ke.target as MainFeedViewModel).feedError.publish(null)
            return Unit
        }

        @JvmStatic
        fun runBottomBarAction(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val host = ke.target as BottomBarHost
                val session = host.session
                val action = ScopeAction(host, 37)
                ke.stateLabel = 1
                if (PostEditorBottomBarKt.runAction(session, ke, action) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun runDrawerAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val state = (ke.target as CustomDrawerState)
                ke.stateLabel = 1
                if (state.animateTo(ke, 0f) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun refreshMainFeed(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val model = ke.target as MainFeedViewModel
                val ptruc: PullToRefreshUseCase = model.pullToRefreshUseCase
                val feedState = model.feedState
                ke.stateLabel = 1
                if (ptruc.refresh(ke, feedState) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @NeverInline
        @JvmStatic
        fun loadComposerContent(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
                return target
            }
            ExceptionFactory.throwIfFailure(target)
            val loader = (ke.target as ComposerController).loader
            ke.stateLabel = 1
            val loaded = loader.load(ke)
            if (loaded === suspended) {
                return suspended
            }
            return loaded
        }

        @JvmStatic
        fun runDelayedSettleAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            val label = ke.stateLabel
            if (label != 0) {
                if (label != 1) {
                    ExceptionFactory.throwIfFailure(target)
                    return Unit
                }
                ExceptionFactory.throwIfFailure(target)
            } else {
                if (!(Animatable3.currentValue(runPulseAnimation(target, ke)) < 1.0f)) {
                    return Unit
                }
                ke.stateLabel = 1
                if (DelayHelper.delay(ke, 100L) === suspended) {
                    return suspended
                }
            }
            // Reached both straight after a delay that did not suspend and on resume at label 1,
            // so the target is cast again here.
            val p = ke.target as Animatable3
            val f = ImageUrlFactory.floatValue(1.0f)
            val zj = MotionSpecs.settle
            ke.stateLabel = 2
            if (Animatable3.animateToTarget(p, zj, f, ke) === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun runBounceAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                val p = runPulseAnimation(target, ke)
                if (Animatable3.currentValue(p) < 1.0f) {
                    val f = ImageUrlFactory.floatValue(1.0f)
                    val zj = BounceSpecs.bounce
                    ke.stateLabel = 1
                    if (Animatable3.animateToTarget(p, zj, f, ke) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun runResetAnimation(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val handle = ke.target as SlideHandle
                val state = AnimationStates.create(handle.offsetSource.currentOffset(), 0.0f)
                val f = ImageUrlFactory.floatValue(0.0f)
                val zj = ResetSpecs.reset
                val consumer = ScopeConsumer(handle, 72)
                ke.stateLabel = 1
                if (SuspendAnimationKt.A02(zj, state, f, ke, consumer, false) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runEnterFade(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val p = (ke.target as OverlayAnimations).enterAlpha
                val f = ComposeFactory.floatOne()
                val d = ComposeFactory.spec(ColorDefaults2.quickEasing, 100)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, d, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runExitFade(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val p = (ke.target as OverlayAnimations).exitAlpha
                val f = ComposeFactory.floatZero()
                val d = ComposeFactory.spec(ColorDefaults2.quickEasing, 100)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, d, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runThreeQuarterSpring(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                ExceptionFactory.throwIfFailure(target)
                val p = (ke.target as ScaledItem).scale
                val f = ImageUrlFactory.floatValue(0.75f)
                val zj = SpringFactory.spring(null, 0.0f, 60)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, zj, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runSpringFadeOut(target: Any?, callback: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(target)
            } else {
                val p = runPulseAnimation(target, ke)
                val f = ComposeFactory.floatZero()
                val zj = ImageUrlFactory.springSpec(null, 0.75f, 200.0f)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, zj, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun refreshActivationBadge(callback: Any?, result: Any?): Any? {
            var outcome = result
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(outcome)
            } else {
                ExceptionFactory.throwIfFailure(outcome)
                val controller = ke.target as ActivationBadgeController
                val state = controller.badgeState
                var current: Any?
                do {
                    current = state.value
                } while (!updateBadgePending(current as ActivationBadge, current, state, 1))
                val repository = controller.repository
                ke.stateLabel = 1
                outcome = repository.activate(true, ke)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // After a suspension, outcome is the value delivered on resume. The unboxing works the
            // same way on either path.
            val activated = KotlinHelpers.unboxBoolean(outcome)
            val state = (ke.target as ActivationBadgeController).badgeState
            if (activated) {
                var current: Any?
                var badge: ActivationBadge
                // Retries until no other writer has replaced the badge in between. Every other
                // field is copied, because the new ActivationBadge(0) would otherwise carry its
                // own defaults.
                do {
                    current = state.value
                    val previous = current as ActivationBadge
                    val title = previous.title
                    val imageUrl = previous.imageUrl
                    val badgeId = previous.badgeId
                    val count = previous.count
                    val timestamp = previous.timestamp
                    val isPending = previous.isPending
                    val subtitle = previous.subtitle
                    val actionLabel = previous.actionLabel
                    val description = previous.description
                    val actionUrl = previous.actionUrl
                    badge = ActivationBadge(0)
                    badge.title = title
                    badge.imageUrl = imageUrl
                    badge.badgeId = badgeId
                    badge.count = count
                    badge.timestamp = timestamp
                    badge.isPending = false
                    // Only isPending and isActivated are set here. All other fields are copied
                    // as read.
                    badge.isActivated = true
                    badge.subtitle = subtitle
                    badge.actionLabel = actionLabel
                    badge.description = description
                    badge.actionUrl = actionUrl
                } while (!state.compareAndSet(current, badge))
            } else {
                var current: Any?
                do {
                    current = state.value
                } while (!updateBadgePending(current as ActivationBadge, current, state, 0))
            }
            return Unit
        }

        @JvmStatic
        fun runDefaultSpringAnimation(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                val f = ComposeFactory.floatOne()
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, p.defaultSpringSpec, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun delayThenSetFlag(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                ke.stateLabel = 1
                if (DelayHelper.delay(ke, 100L) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            KotlinHelpers.setState(ke.target as MutableState<*>, true)
            return Unit
        }

        @JvmStatic
        fun invokeCallbackWithFlag(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state = ke.target as CallbackState
                val offset = SheetDimensions.offset
                val handler = state.value as Function2<Any?, Any?, Any?>
                val flag = ComposeFactory.boxedBoolean()
                ke.stateLabel = 1
                if (handler.invoke(flag, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun snapProgressToZero(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val p = (ke.target as ProgressAnimations).progress
                val f = ComposeFactory.floatZero()
                ke.stateLabel = 1
                if (p.snapTo(f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun clearSelectionHandles(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state: TextFieldSelectionState = (ke.target as TextFieldCoreState).selectionState
                ke.stateLabel = 1
                if (state.A0L(false, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun scrollGrid(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state = ke.target as LazyGridState
                ke.stateLabel = 1
                if (ScrollExtensionsKt.A01(ScrollPriority.Default, state, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun showSelectionHandles(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state: TextFieldSelectionState = (ke.target as TextFieldCoreState).selectionState
                ke.stateLabel = 1
                if (state.A0K(true, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runSelectionUpdate(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state: TextFieldSelectionState = (ke.target as TextFieldCoreState).selectionState
                ke.stateLabel = 1
                if (state.A0I(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runSeekableTransition(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state = ke.target as SeekableTransitionState<*>
                ke.stateLabel = 1
                if (SeekableTransitionState.A00(state, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun approveAllActivityRequests(callback: Any?, result: Any?): Any? {
            var outcome = result
            val ke = callback as ScopeCallback
            val suspended = COROUTINE_SUSPENDED
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(outcome)
            } else {
                ExceptionFactory.throwIfFailure(outcome)
                val model = ke.target as ActivityFeedViewModel
                val state = model.uiState
                var current: Any?
                var uiState: ActivityFeedUiState
                var mode: Int?
                do {
                    current = state.value
                    uiState = current as ActivityFeedUiState
                    mode = IntegerConstants.next
                } while (!state.compareAndSet(current, ActivityFeedUiState.copyOf(null, null, uiState, mode, null, 507)))
                val repository = model.repository
                ke.stateLabel = 1
                val factory = RequestFactories.instance
                val session = repository.session
                val request = factory.create(RequestMethods.defaultMethod, session, 330630309)
                request.setMethod(mode)
                request.path = "text_feed/approve_all_follow_requests/"
                outcome = request.execute(ke)
                if (outcome === suspended) {
                    return suspended
                }
            }
            if (outcome is SuccessResponse) {
                val model = ke.target as ActivityFeedViewModel
                val state = model.uiState
                var current: Any?
                var uiState: ActivityFeedUiState
                var mode: Int?
                do {
                    current = state.value
                    uiState = current as ActivityFeedUiState
                    mode = IntegerConstants.base
                } while (!state.compareAndSet(current, ActivityFeedUiState.copyOf(null, ApproveAllSucceeded.instance, uiState, mode, null, 499)))
                val feeds = model.feedsByType
                val type = ActivityFeedType.REQUESTED
                // The loaded state is written only when a REQUESTED feed is already present in
                // feedsByType, so the approval creates no new feed entry.
                if (feeds.containsKey(type)) {
                    val loadState = ActivityFeedViewModel.feedFor(type, model).loadState
                    var value: Any?
                    var cursor: PagingCursor
                    do {
                        value = loadState.value
                        cursor = PagingCursor.empty
                    } while (!loadState.compareAndSet(value, LoadResult.create(LoadStatus.LOADED, cursor, false)))
                }
            } else {
                // Both the request failure branch and the empty-cursor branch above run only after
                // the request result is known, on whichever path delivered it.
                if (outcome !is ErrorResponse) {
                    throw KotlinHelpers.noWhenBranchMatched()
                }
                val state = (ke.target as ActivityFeedViewModel).uiState
                var current: Any?
                var uiState: ActivityFeedUiState
                var mode: Int?
                do {
                    current = state.value
                    uiState = current as ActivityFeedUiState
                    mode = IntegerConstants.base
                } while (!state.compareAndSet(current, ActivityFeedUiState.copyOf(null, ApproveAllFailed.instance, uiState, mode, null, 499)))
            }
            return Unit
        }

        @JvmStatic
        fun invokeSuspendFunction(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val function = ke.target as Function1<Any?, Any?>
                ke.stateLabel = 1
                if (function.invoke(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun stopAnimation(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                ke.stateLabel = 1
                if (p.stop(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun showSheet(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state = ke.target as ModalBottomSheetState
                ke.stateLabel = 1
                if (state.show(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun hideSheet(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val state = ke.target as ModalBottomSheetState
                ke.stateLabel = 1
                if (state.hide(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun flushPendingBatches(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                ke.stateLabel = 1
                if (DelayHelper.yieldOnce(ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val dispatcher = ke.target as BatchDispatcher
            val pending = dispatcher.pending
            val snapshot = MapOps.copyOf(pending)
            pending.clear()
            val iterator = KotlinHelpers.entryIterator(snapshot)
            while (iterator.hasNext()) {
                val entry = KotlinHelpers.nextEntry(iterator)
                val key = entry.key as String
                // Items of one key are sent in chunks of at most 100.
                for (chunk in CollectionOps.chunked(entry.value as Iterable<*>, 100)) {
                    val scope = dispatcher.scope
                    KotlinHelpers.launch(BatchSendTask(dispatcher, chunk, key, null, 0), scope)
                }
            }
            return Unit
        }

        @JvmStatic
        fun runPopAnimation(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                val f = ImageUrlFactory.floatValue(1.2f)
                val d = ComposeFactory.spec(MotionEasings.expressive, 220)
                val mode = IntegerConstants.next
                val repeatable = RepeatableSpec(d, mode, 4, 0L)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, repeatable, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runSpinAnimation(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                val f = ImageUrlFactory.floatValue(StateValues.floatOf(p.valueState) - 360.0f)
                val zj = RotationSpecs.spin
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, zj, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runDecelerateFadeOut(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                val f = ComposeFactory.floatZero()
                val d = ComposeFactory.spec(MotionEasings.gentle, 200)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, d, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun runBriefFadeOut(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else if (runSlideAnimation(runPulseAnimation(result, ke), ComposeFactory.floatZero(), ke, 250) ===
                COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        @JvmStatic
        fun runSpringCollapse(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                val p = runPulseAnimation(result, ke)
                val f = ComposeFactory.floatZero()
                val zj = ImageUrlFactory.springSpec(null, 0.55f, 631.0f)
                ke.stateLabel = 1
                if (Animatable3.animateToTarget(p, zj, f, ke) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun collectLatestState(callback: Any?, result: Any?): Any? {
            val ke = callback as ScopeCallback
            if (ke.stateLabel != 0) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val owner = ke.target
                val flow = SnapshotFlows.of(ScopeProducer(owner, 7))
                val collector = LatestCollector(owner, null, 11)
                ke.stateLabel = 1
                if (FlowOps.collectLatest(ke, collector, flow) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        @JvmStatic
        fun resumePendingAction(suspended: Any?, result: Any?, ke: ScopeCallback, label: Int): Any? {
            if (label != 1) {
                ExceptionFactory.throwIfFailure(result)
            } else {
                ExceptionFactory.throwIfFailure(result)
                val action = ke.target as PendingAction
                ke.stateLabel = 2
                if (action.run(ke) === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        @JvmStatic
        fun launchCallback(target: Any?, scope: LaunchScope, kind: Int) {
            val ke = ScopeCallback(target, null, kind)
            Launcher.launch(ContextDefaults.empty, ke, scope)
        }

        @JvmStatic
        fun updateBadgePending(badge: ActivationBadge, expected: Any?, state: MutableStateSource, pending: Int): Boolean {
            val title = badge.title
            val imageUrl = badge.imageUrl
            val badgeId = badge.badgeId
            val count = badge.count
            val timestamp = badge.timestamp
            val isActivated = badge.isActivated
            val subtitle = badge.subtitle
            val actionLabel = badge.actionLabel
            val description = badge.description
            val actionUrl = badge.actionUrl
            val updated = ActivationBadge(0)
            updated.title = title
            updated.imageUrl = imageUrl
            updated.badgeId = badgeId
            updated.count = count
            updated.timestamp = timestamp
            updated.isPending = pending != 0
            updated.isActivated = isActivated
            updated.subtitle = subtitle
            updated.actionLabel = actionLabel
            updated.description = description
            updated.actionUrl = actionUrl
            return state.compareAndSet(expected, updated)
        }
    }

    /**
     * Kinds with inline bodies store their suspending call's result in step and fall through to
     * the check at the end. Other kinds return their helper's result directly. Kinds with no
     * branch here go to dispatchShared.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any
        val step: Any?
        when (kind) {
            0 -> return runSeekableTransition(this, result)
            1 -> return scrollGrid(this, result)
            2 -> return showSelectionHandles(this, result)
            3 -> return runSelectionUpdate(this, result)
            4 -> return clearSelectionHandles(this, result)
            // Kind 5: calls A0J on the text field's selection state. The first step rethrows only
            // when the resume value is a ResultFailure.
            5 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel == 0) {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val state: TextFieldSelectionState = (target as TextFieldCoreState).selectionState
                    stateLabel = 1
                    step = state.A0J(this)
                } else {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
            }
            // Kind 6: a snapshot flow from a ScopeSupplier built from the target and 16 goes
            // through FlowTransforms.transform with FlowMarkers.instance. It is then wrapped in
            // MappedFlow with 8 and collected by a ScopeCollector built from the target and 4.
            // Unlike kinds 54 and 68, a return from collect completes normally.
            6 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel == 0) {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val owner = target
                    stateLabel = 1
                    val flow = SnapshotFlows.of(ScopeSupplier(owner, 16))
                    val transformed = FlowTransforms.transform(FlowMarkers.instance, flow)
                    step = MappedFlow(transformed, 8).collect(ScopeCollector(owner, 4), this)
                } else {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
            }
            // Kind 7: a snapshot flow from a ScopeSupplier built from the target and 15 goes
            // through FlowTransforms.distinctBy with KeySelector(11) and the default equality. It
            // is then collected by a ScopeCollector built from the target and 5.
            7 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel == 0) {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val owner = target
                    stateLabel = 1
                    val flow = SnapshotFlows.of(ScopeSupplier(owner, 15))
                    step = FlowTransforms.distinctBy(KeySelector(11), FlowTransforms.defaultEquality, flow)
                        .collect(ScopeCollector(owner, 5), this)
                } else {
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
            }
            8, 9 -> return invokeSuspendFunction(this, result)
            10 -> return runDefaultSpringAnimation(this, result)
            11 -> return refreshActivationBadge(this, result)
            // Kind 12: loads the use case's paged data for its feed query. Before the load, the
            // shared request counter is advanced atomically, so each load gets a value one greater
            // than the load before it, even across instances.
            12 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel == 0) {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val useCase = target as ActivityFeedUseCase
                    val data = useCase.pagedData
                    val query = useCase.feedQuery
                    val requestId = FeedQuery.requestCounter.incrementAndGet()
                    stateLabel = 1
                    step = data.load(query, this, requestId)
                } else {
                    if (result !is ResultFailure) {
                        return Unit
                    }
                    ExceptionFactory.throwIfFailure(result)
                    return Unit
                }
            }
            13 -> return flushPendingBatches(this, result)
            14 -> return approveAllActivityRequests(this, result)
            // Kind 15 has three steps. Label 0 suspends until the ALL feed's items flow gives a
            // value that matches ScopePredicate(6, null). Label 1 then calls refreshAll on the
            // view model. Label 2 finishes. If the first match is already available, refreshAll
            // starts in the same call.
            15 -> {
                suspended = COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        if (result !is ResultFailure) {
                            return Unit
                        }
                        ExceptionFactory.throwIfFailure(result)
                        return Unit
                    }
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                } else {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val model = target as ActivityFeedViewModel
                    val items = ActivityFeedViewModel.feedFor(ActivityFeedType.ALL, model).itemsState
                    val predicate = ScopePredicate(6, null)
                    stateLabel = 1
                    if (FlowWaits.firstMatching(this, predicate, items) === suspended) {
                        return suspended
                    }
                }
                val model = target as ActivityFeedViewModel
                stateLabel = 2
                step = model.refreshAll(this)
            }
            16, 17 -> return stopAnimation(this, result)
            18 -> return runDecelerateFadeOut(this, result)
            // Kind 19: yields once, then sets the target MutableState<Boolean> to true. If the
            // yield does not suspend, the flag is set in the same call.
            19 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel != 0) {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                } else {
                    ExceptionFactory.throwIfFailure(result)
                    stateLabel = 1
                    if (DelayHelper.yieldOnce(this) === suspended) {
                        return suspended
                    }
                }
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            20 -> return snapProgressToZero(this, result)
            21 -> return runBriefFadeOut(this, result)
            22 -> return runSpringCollapse(this, result)
            23 -> return runPopAnimation(this, result)
            24 -> return invokeCallbackWithFlag(this, result)
            25, 57, 58, 59 -> return showSheet(this, result)
            26, 27, 28, 48, 60 -> return hideSheet(this, result)
            29 -> return delayThenSetFlag(this, result)
            30 -> return collectLatestState(this, result)
            31 -> return runSpinAnimation(this, result)
            // Kind 37 waits 800 through DelayHelper.delay before running the pending action.
            // stateLabel moves from 1 to 2 around the action, so resumePendingAction can tell the
            // two waits apart.
            37 -> {
                suspended = COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    return resumePendingAction(suspended, result, this, label)
                }
                if (result is ResultFailure) {
                    ExceptionFactory.throwIfFailure(result)
                }
                stateLabel = 1
                if (DelayHelper.delay(this, 800L) === suspended) {
                    return suspended
                }
                val action = target as PendingAction
                stateLabel = 2
                step = action.run(this)
            }
            // Kind 39 loads the saved draft for the view model's entry point and draft key. If one
            // exists, its posts are rebuilt into the composer state and follow-up work is started.
            // Whether or not a draft exists, the body ends by syncing the composer's posts.
            39 -> {
                suspended = COROUTINE_SUSPENDED
                var outcome = result
                val label = stateLabel
                val failed = result is ResultFailure
                if (label != 0) {
                    if (failed) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                } else {
                    if (failed) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val model = target as NewThreadViewModel
                    val loader = model.draftLoader
                    val draftKey = model.draftKey
                    val entryPoint = model.entryPoint
                    stateLabel = 1
                    outcome = loader.load(entryPoint, draftKey, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null draft skips every restore step and goes straight to syncPosts.
                val draft = outcome as SavedDraft?
                if (draft != null) {
                    val model = target as NewThreadViewModel
                    val session = model.session
                    // The draft title is restored as a DraftTag only when the session's gate
                    // allows it and the current title configuration is not custom.
                    if (DraftGates.isTitleRestoreEnabled(session) && !model.titleConfig.isCustom) {
                        val s = draft.title
                        model.draftTag = DraftTag(s)
                    }
                    // Media state is restored into the session's draft store once, before the loop
                    // below, so a retried compareAndSet does not restore it again.
                    DraftStores.forSession(session).restore(draft.mediaState)
                    val state = model.editorState
                    var composer: ComposerState
                    var current: Any?
                    var savedPosts: List<SavedPost>
                    // The loop rebuilds every post from the draft on each try and writes the
                    // result with compareAndSet. A concurrent change to editorState makes it start
                    // again from the newer state.
                    do {
                        current = state.value
                        val previous = current as ComposerState
                        savedPosts = draft.posts
                        // The list is sized from the saved post count, with 10 used when
                        // CollectionSizes.orDefault supplies its default.
                        val capacity = CollectionSizes.orDefault(savedPosts, 10)
                        val posts = ArrayList<Any?>(capacity)
                        for (post in savedPosts) {
                            // Resolves a mention username into a MentionedUser for this post. It
                            // is used for the gallery build and for mentionUsername below.
                            val mentionResolver = MentionResolver(2, session, post)
                            val snippetNode = post.snippetNode
                            var attachment: GlimmerAttachmentModel? = null
                            val snippets: SnippetsModel?
                            if (snippetNode != null) {
                                val data = snippetNode.reinterpretAs(-1175026971, "itas-android")
                                val empty = EmptyLists.EMPTY
                                val typeRef = GraphQLTypeRef(empty, -1175026971, "itas-android")
                                snippets = SnippetsParser.parse(SnippetPayload(typeRef, data), session, post.id, true)
                            } else {
                                snippets = null
                            }
                            val savedMedia = post.media
                            val convertedMedia = ArrayList<ValuePair>()
                            for (item in savedMedia) {
                                val media = MediaConverters.toComposerMedia(item)
                                // Saved media that MediaConverters cannot convert is dropped. Each
                                // converted item keeps its upload id for the upload map below.
                                if (media != null) {
                                    val s = item.uploadId
                                    convertedMedia.add(ValuePair(media, s))
                                }
                            }
                            // Keep only the first media item for each media key.
                            val seenKeys = HashSet<Any?>()
                            // For example, converted items with keys A, B, A keep the first A and
                            // B, in that order.
                            val uniqueMedia = ArrayList<ValuePair>()
                            val iterator = convertedMedia.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (seenKeys.add((next.first as ComposerMedia).mediaKey())) {
                                    uniqueMedia.add(next)
                                }
                            }
                            val mediaCapacity = CollectionSizes.orDefault(uniqueMedia, 10)
                            val mediaList = ArrayList<Any?>(mediaCapacity)
                            // Starts as the converted media list but is replaced by the gallery's
                            // items when a gallery exists and has items.
                            var galleryMedia: Any? = mediaList
                            for (pair in uniqueMedia) {
                                mediaList.add(pair.first)
                            }
                            val galleryItems = post.galleryItems
                            val gallery: MediaGallery?
                            if (galleryItems != null) {
                                gallery = GalleryBuilder.build(galleryItems, mediaList, mentionResolver)
                            } else {
                                gallery = null
                            }
                            val normalizer = TextNormalizer.instance
                            val text = post.text
                            val mentions = post.mentions
                            val handleCapacity = CollectionSizes.orDefault(mentions, 10)
                            val handles = ArrayList<Any?>(handleCapacity)
                            for (mention in mentions) {
                                handles.add(mention.handle)
                            }
                            // The reference check works because normalize returns the same String
                            // instance when nothing changed. In that case the saved entities are
                            // kept as they are. Otherwise each entity's range is remapped from the
                            // old text to the normalized text.
                            val normalized = normalizer.normalize(handles, text)
                            val textAndEntities: ValuePair
                            if (normalized === text) {
                                val entities = post.entities
                                textAndEntities = ValuePair(text, entities)
                            } else {
                                val entities = post.entities
                                val entityCapacity = CollectionSizes.of(entities)
                                val remapped = ArrayList<Any?>(entityCapacity)
                                for (entity in entities) {
                                    remapped.add(EntityRanges.remap(entity, text, normalized))
                                }
                                textAndEntities = ValuePair(normalized, remapped)
                            }
                            val finalText = textAndEntities.first as String
                            val finalEntities = textAndEntities.second as Iterable<*>
                            val postId = post.id
                            val length = finalText.length
                            // The selection starts and ends at the text's length. For a
                            // 12-character text, both ends of the packed range are 12.
                            val selection = TextRanges.pack(length, length)
                            var track: MusicTrackModel? = null
                            val textValue = TextValue(finalText, selection)
                            if (gallery != null) {
                                val items = gallery.items
                                if (items != null) {
                                    galleryMedia = items
                                }
                            }
                            val mediaItems = PersistentCollections.listOf(galleryMedia)
                            val uploads = ArrayList<Any?>()
                            // Only media with a non-null upload id enters the upload map, keyed by
                            // the media's key.
                            for (pair in uniqueMedia) {
                                val media = pair.first as ComposerMedia
                                val upload = pair.second
                                if (upload != null) {
                                    val key = media.mediaKey()
                                    uploads.add(ValuePair(key, upload))
                                }
                            }
                            val uploadMap = PersistentCollections.mapOf(MapOps.fromPairs(uploads))
                            val location = post.location
                            val locationModel = if (location != null) LocationMapper.toModel(location) else null
                            val poll = post.poll
                            val pollModel = if (poll != null) PollMapper.toModel(poll) else null
                            val quote = post.quote
                            val linkPreviews = post.linkPreviews
                            val previewItems = PersistentCollections.listOf(linkPreviews)
                            // Last link preview that was not dismissed.
                            val previewIterator = linkPreviews.listIterator(linkPreviews.size)
                            // Walks back from the end of the list to the first preview that is not
                            // dismissed. For [A, B dismissed], the result is A. If the list is
                            // empty or every preview is dismissed, the result is null and no
                            // attachment is set.
                            var lastPreview: Any?
                            do {
                                if (!previewIterator.hasPrevious()) {
                                    lastPreview = null
                                    break
                                }
                                lastPreview = previewIterator.previous()
                            } while ((lastPreview as LinkPreview).isDismissed)
                            val preview = lastPreview as LinkPreview?
                            if (preview != null) {
                                attachment = preview.attachment
                            }
                            val replyControl = post.replyControl
                            val entityItems = PersistentCollections.listOf(finalEntities)
                            val hasSpoiler = post.hasSpoiler
                            val isHidden = post.isHidden
                            val mentionUsername = post.mentionUsername
                            // mentionUsername is resolved only when present; otherwise
                            // mentionedUser is null.
                            val mentionedUser = if (mentionUsername != null) mentionResolver.invoke(mentionUsername) as MentionedUser else null
                            if (gallery != null) {
                                val musicSelection = gallery.musicSelection
                                if (musicSelection != null) {
                                    track = gallery.trackFor(musicSelection.trackId)
                                }
                            }
                            val aiFlag = post.isAiLabeled
                            // A missing AI label counts as false.
                            val aiLabeled = if (aiFlag != null) aiFlag else false
                            val mentionModelCapacity = CollectionSizes.orDefault(mentions, 10)
                            val mentionModels = ArrayList<Any?>(mentionModelCapacity)
                            for (mention in mentions) {
                                mentionModels.add(MentionMapper.toModel(mention))
                            }
                            val mentionItems = PersistentCollections.listOf(mentionModels)
                            val episodePreview = post.episodePreview
                            val showPreview = post.showPreview
                            val episode = post.episode
                            val episodeAttachment = if (episode != null) PodcastMapper.toEpisode(episode) else null
                            val transcript = post.transcript
                            val transcriptModel = if (transcript != null) PodcastMapper.toTranscript(transcript) else null
                            val liveAttachment = post.liveAttachment
                            val gemId = post.gemCardId
                            // A gem card is built from the id alone, with its other two arguments
                            // null.
                            val gemCard = if (gemId != null) BestOfThreadsGemShareCardModel(gemId, null, null) else null
                            val savedPicks = post.stockPicks
                            val picks: ArrayList<StockPick>?
                            if (savedPicks != null) {
                                val pickCapacity = CollectionSizes.of(savedPicks)
                                picks = ArrayList(pickCapacity)
                                for (pick in savedPicks) {
                                    val symbol = pick.symbol
                                    val name = pick.name
                                    picks.add(StockPick(symbol, name))
                                }
                            } else {
                                picks = null
                            }
                            // Saved stock picks are passed through StockPicks.filterForText
                            // against the final text. The list item is left null when that filter
                            // returns null.
                            val matchedPicks = StockPicks.filterForText(picks, finalText)
                            val pickItems = if (matchedPicks != null) PersistentCollections.listOf(matchedPicks) else null
                            val tagId = post.tagId
                            val tag: CommunityTag?
                            if (tagId != null) {
                                var tagTopics = post.tagTopics
                                if (tagTopics == null) {
                                    tagTopics = EmptyLists.EMPTY
                                }
                                val tagName = post.tagName
                                tag = CommunityTag(null, tagId, tagName, tagTopics)
                            } else {
                                tag = null
                            }
                            val ratingLabel = post.ratingLabel
                            val rating: RatingAttachment?
                            if (ratingLabel != null) {
                                val ratingValue = post.ratingValue
                                if (ratingValue != null) {
                                    val intValue = ratingValue.toInt()
                                    rating = RatingAttachment(ratingLabel, intValue, null)
                                } else {
                                    rating = null
                                }
                            } else {
                                rating = null
                            }
                            // A city card is looked up only for posts flagged as a city badge.
                            val cityCard = if (post.isCityBadge) NewThreadViewModel.cityBadgeFor(model, post.cityId) else null
                            val composed = PostNormalizer.normalize(ComposerPost(textValue, null, track, gemCard, null, null, locationModel, null,
                                    null, null, null, rating, gallery, null, pollModel, snippets, null, null, attachment, null, quote,
                                    null, null, cityCard, null, null, liveAttachment, episodePreview, episodeAttachment, showPreview, transcriptModel, null, mentionedUser,
                                    null, null, null, tag, null, replyControl, null, postId, null, null, mediaItems, null, previewItems, entityItems, null,
                                    mentionItems, pickItems, uploadMap, -168236996, -1778387200, 485, false, false, hasSpoiler, aiLabeled, isHidden))
                            val entryPoint = model.entryPoint
                            val singlePost = EntryPoint.SINGLE_POST
                            // The post copy below receives the negation of this flag, so it
                            // differs between the single-post entry point and every other entry
                            // point.
                            var isSinglePost = false
                            if (entryPoint == singlePost) {
                                isSinglePost = true
                            }
                            posts.add(ComposerPost.copy(null, null, null, null, null, null, null, null, null, null, null,
                                    composed, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, -5, -1, 511, !isSinglePost, false, false, false, false, false,
                                    false, false))
                        }
                        // The rebuilt posts pass through NewThreadViewModel.attachDefaults before
                        // becoming a persistent list.
                        val postItems = PersistentCollections.listOf(NewThreadViewModel.attachDefaults(model, posts))
                        val audience = draft.audience
                        val quoteEnabled = draft.quoteEnabled
                        val repliesEnabled = draft.repliesEnabled
                        val buddiesOnly = draft.buddiesOnly
                        // The comparison treats a null buddiesOnly as false. When it is true, the
                        // audience becomes THREADS_BUDDIES. The mode is then
                        // IntegerConstants.alternate when there is no reply or quote target, and
                        // IntegerConstants.next otherwise. When it is not true, the previous
                        // audience and mode are kept.
                        val equals = true == buddiesOnly
                        val audienceType = if (equals) AudienceType.THREADS_BUDDIES else previous.audience
                        val audienceMode = if (equals) (if (model.replyTarget == null && model.quoteTarget == null) IntegerConstants.alternate else IntegerConstants.next)
                                else previous.audienceMode
                        val first = CollectionOps.firstOrNull(postItems) as ComposerPost?
                        var activeId: String? = first?.postId
                        // The first restored post becomes active only for the SINGLE_POST entry
                        // point and only when it has an id; otherwise the previous active post id
                        // stays.
                        if (first == null || activeId == null || model.entryPoint != EntryPoint.SINGLE_POST) {
                            activeId = previous.activePostId
                        }
                        composer = ComposerState.copy(null, audienceType, null, null, audience, null, previous, null, null, null, null, null, null,
                                null, null, null, null, audienceMode, null, null, null, null, null, null, activeId, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, postItems, null, null, null, null, null, null, 0, 0, -1343488266, -1, -1, -1,
                                2047, false, false, false, false, false, false, quoteEnabled, false, repliesEnabled, false, false,
                                false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false)
                    } while (!state.compareAndSet(current, NewThreadViewModel.withPosts(null, null, composer, model, null, composer.posts)))
                    // Read after the write succeeds, so the check sees the state that was stored,
                    // including changes made by withPosts.
                    if ((state.value as ComposerState).needsRestore) {
                        NewThreadViewModel.onDraftRestored(model)
                    }
                    val launchArgs = model.launchArgs
                    val animatedMedia = launchArgs.animatedMedia
                    // Animated media from the launch arguments is added to the first post unless
                    // the first post already has an item with the same mediaId.
                    if (animatedMedia != null) {
                        val firstPost = CollectionOps.firstOrNull((state.value as ComposerState).posts) as ComposerPost?
                        if (firstPost != null) {
                            val attached = firstPost.animatedMedia
                            // The picked media is attached only when the first post doesn't have it yet.
                            var alreadyAttached = false
                            // An empty collection skips the scan, and alreadyAttached stays false.
                            if (attached !is Collection<*> || !attached.isEmpty()) {
                                val iterator = attached.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as AnimatedMediaItem).mediaId == animatedMedia.mediaId) {
                                        alreadyAttached = true
                                        break
                                    }
                                }
                            }
                            if (!alreadyAttached) {
                                NewThreadViewModel.attachAnimatedMedia(animatedMedia, model, null, firstPost.postId)
                            }
                        }
                    }
                    // These refresh steps and the after-layout task run after every successful
                    // restore, whatever the entry point.
                    NewThreadViewModel.refreshMentions(model)
                    NewThreadViewModel.refreshLinkPreviews(model)
                    NewThreadViewModel.refreshAttachments(model)
                    NewThreadViewModel.runAfterLayout(model, ModelTask(model, 4))
                    val entryPoint = model.entryPoint
                    // Gallery loads and mention lookups run only when the entry point is null or
                    // not a reply, there is no shared media, and the entry point is neither
                    // SHARE_SHEET nor EXTERNAL_SHARE.
                    if ((entryPoint == null || !EntryPoints.isReply(entryPoint)) && launchArgs.sharedMedia == null &&
                        entryPoint != EntryPoint.SHARE_SHEET && entryPoint != EntryPoint.EXTERNAL_SHARE) {
                        // savedPosts is the draft's post list as read in the last loop pass, not
                        // the rebuilt composer posts.
                        for (post in savedPosts) {
                            if (post.galleryItems != null) {
                                val s = post.id
                                NewThreadViewModel.loadGallery(model, GalleryLoadTask(0, post, model), s)
                            }
                            val s = post.mentionUsername
                            // A mention lookup is launched only when the username is missing from
                            // the session's user cache. Each lookup runs in the view model's scope
                            // with the pending lookup stored for that post id.
                            if (s != null && UserCaches.forSession(session).get(s) == null) {
                                val s1 = post.id
                                val pending = model.pendingMentionLookups.get(s1)
                                val scope = ViewModelScopes.of(model)
                                val task = MentionFetchTask(pending, model, s, s1, null, 1)
                                Launcher.launchWithStart(ContextDefaults.empty, task, scope, StartMode.DEFAULT)
                            }
                        }
                    }
                }
                // Runs on every path through kind 39, including a null draft, and passes the
                // current posts from the view model's state.
                val model = target as NewThreadViewModel
                NewThreadViewModel.syncPosts(model, (model.state.value as ComposerState).posts)
                return Unit
            }
            // Kind 40 collects the view model's state with collectLatest through a StateCollector.
            // If that collection ever returns, the body throws an IllegalStateException with the
            // message for code 0.
            40 -> {
                suspended = COROUTINE_SUSPENDED
                if (stateLabel != 0) {
                    ExceptionFactory.throwIfFailure(result)
                } else {
                    if (result is ResultFailure) {
                        ExceptionFactory.throwIfFailure(result)
                    }
                    val model = target as NewThreadViewModel
                    val state = model.state
                    val collector = StateCollector(model, null)
                    stateLabel = 1
                    if (FlowOps.collectLatest(this, collector, state) === suspended) {
                        return suspended
                    }
                }
                val s = ErrorMessages.forCode(0)
                throw IllegalStateException(s)
            }
            else -> return dispatchShared(kind, this, result)
        }
        // Shared end for the inline kinds that stored their call's result in step.
        if (step === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Builds the instance that runs on each start, so a reused ScopeCallback never starts from a
     * stale stateLabel. Kind 56 keeps its function and its index, which is stored in stateLabel.
     * Other kinds keep their target, and any kind outside 0..69 becomes 70. The value argument is
     * not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        56 -> ScopeCallback(completion as Continuation<Any?>, target as Function1<*, *>, stateLabel)
        in 0..69 -> ScopeCallback(target, completion as Continuation<Any?>, kind)
        else -> ScopeCallback(target, completion as Continuation<Any?>, 70)
    } as Continuation<Unit>

    /**
     * Called as a two-argument function. For kind 56, it goes through KotlinHelpers.create with
     * the arguments swapped. For other kinds, it builds a new instance with p2 as the completion,
     * ignores p1, and runs the body at once with Unit. The result may be COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 56) {
            val ke = KotlinHelpers.create(p2, p1, this) as ScopeCallback
            return ke.invokeSuspend(Unit)
        }
        val ke = ScopeCallback(target, p2 as Continuation<Any?>, if (kind in 0..69) kind else 70)
        return ke.invokeSuspend(Unit)
    }
}
