/*
 * Runs one of the suspend bodies numbered 0 to 57, chosen by kind, each acting on the single
 * captured value: most start flow collections for screen models and repositories, some trigger
 * loads, refreshes, animations or bottom sheets, and two rewrite a text field around the
 * clipboard. invoke and create always build a fresh instance, so each run keeps its own label.
 * invokeSuspend handles most kinds inline and passes the rest to dispatchCase, which runs an
 * inline body or calls a companion helper with the same instance as receiver. Every body is a
 * small state machine: label is set before each suspending call, COROUTINE_SUSPENDED is returned
 * straight up, and the next invokeSuspend call resumes at the branch that label selects, after
 * rethrowing a failed resume value through throwOnFailure.
 */
package app.ui

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase
import com.dalnera.barcelona.search.serp.viewmodel.SerpTrendMediaHighlightsManager
import com.dalnera.barcelona.search.typeahead.data.SuggestedSearchTopicsRepository
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository
import com.dalnera.settings2.core.services.Settings2Service
import com.meta.compose.material.bottomsheet.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas merged into one class.
 *
 * @param capturedReceiver the single value the lambda captured.
 * @param kind which of the merged lambda bodies this instance runs.
 */
class ContinuationBlock(
    @JvmField val capturedReceiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {

    /** Position of the running body's state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Builds a new instance with the same captured receiver and the given completion. The value
     * argument is ignored, and every copy starts with label 0 because the field initializer sets
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds past the last one collapse onto it.
        val copyKind = when (kind) {
            in 0..56 -> kind
            else -> 57
        }
        // The cast is needed because create must return Continuation<Unit> while the constructor
        // takes Continuation<Any?>. A source kind of 70 and a source kind of -3 both produce a
        // copy that runs kind 57.
        return ContinuationBlock(capturedReceiver, completion as Continuation<Any?>, copyKind) as Continuation<Unit>
    }

    /**
     * Starts a run directly. p1 is ignored, and a fresh instance is made so that this instance's
     * label is left untouched. invokeSuspend is entered with Unit as its first resume value, which
     * passes every failure check.
     */
    override fun invoke(p1: Any?, continuation: Continuation<Any?>?): Any? {
        val copyKind = when (kind) {
            in 0..56 -> kind
            else -> 57
        }
        // The value returned is either the body's own result or COROUTINE_SUSPENDED. In the second
        // case the new instance continues later, when the awaited call resumes it.
        return ContinuationBlock(capturedReceiver, continuation, copyKind).invokeSuspend(Unit)
    }

    /**
     * result is the value the awaited call resumed with, or Unit on the first entry from invoke. A
     * body returns COROUTINE_SUSPENDED to pause, and any other value ends the run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Each branch reads label to tell a first entry from a resume. Setting label before a
        // suspending call is what makes the next entry pick the right branch; without it a resume
        // would rerun the body from the start.
        return when (kind) {
            // Refreshes the target after every frame and trigger; only ever leaves by suspending.
            0 -> {
                // loop.trigger and loop.updatable are read again after each wait instead of being
                // cached, so a change to either field between waits takes effect on the next pass.
                val loop = capturedReceiver as RefreshLoop
                when (label) {
                    // First entry: it waits for the trigger before any update. With a null
                    // trigger, control drops straight into the loop below.
                    0 -> {
                        throwOnFailure(result)
                        val trigger = loop.trigger
                        if (trigger != null) {
                            label = 1
                            if (trigger.awaitNext(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed from a trigger wait (label 1). Nothing is done here; the loop below
                    // requests a frame next.
                    1 -> throwOnFailure(result)
                    else -> {
                        // Resumed from a frame wait (label 2). It applies the update and then
                        // waits for the trigger, which is exactly the tail of one loop pass.
                        throwOnFailure(result)
                        val updatable = loop.updatable
                        if (updatable != null) {
                            (updatable as UpdatableWrapper).target.update()
                        }
                        val trigger = loop.trigger
                        if (trigger != null) {
                            label = 1
                            if (trigger.awaitNext(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
                // One pass is a frame wait, an update, then a trigger wait. With both fields set,
                // the labels run 1, 2, 1, 2, and so on, so the update runs once for each frame
                // that follows a trigger. With a null trigger, every pass requests another frame
                // without waiting.
                while (true) {
                    if (loop.updatable != null) {
                        val request = FrameRequest(1)
                        label = 2
                        // label 2 is set before the frame wait so that the resume lands in the
                        // else branch above. That branch repeats the update and trigger steps this
                        // pass would have run next.
                        if (FrameAwaiter.await(request, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        val updatable = loop.updatable
                        if (updatable != null) {
                            (updatable as UpdatableWrapper).target.update()
                        }
                    }
                    val trigger = loop.trigger
                    if (trigger != null) {
                        label = 1
                        // A trigger wait that suspends breaks out only to return
                        // COROUTINE_SUSPENDED. A trigger that completes at once lets the loop run
                        // another pass.
                        if (trigger.awaitNext(this) == COROUTINE_SUSPENDED) break
                    }
                }
                // Reached only after a trigger wait inside the loop has suspended.
                COROUTINE_SUSPENDED
            }
            // Awaits A00 on the PressGestureScopeImpl and completes with Unit. The resume value is
            // only checked for failure.
            1 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val scope = capturedReceiver as PressGestureScopeImpl
                        label = 1
                        if (scope.A00(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Runs a ReceiverBlock of kind 0 over the same captured value through
            // ScopeLauncher.runScoped, and completes with Unit once that call returns.
            2 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val owner = capturedReceiver
                        label = 1
                        if (ScopeLauncher.runScoped(this, ReceiverBlock(owner, null, 0)) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Builds a pipeline from ProducerFlows.create over ValueProducer kind 10, wrapped
            // twice in ChainedFlow with kinds 8 and then 9. The result is collected by
            // FlowValueCollector kind 2, and all of these share the captured value. The body ends
            // only when collect returns.
            3 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val owner = capturedReceiver
                        val producedFlow = ProducerFlows.create(ValueProducer(owner, 10))
                        val mappedFlow = ChainedFlow(producedFlow, 8)
                        val chainedFlow = ChainedFlow(mappedFlow, 9)
                        val collector = FlowValueCollector(owner, 2)
                        label = 1
                        if (chainedFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // The IntCell starts at 0 and is set to 1 before CellProducer receives it, so the
            // producer sees 1 from its first read. collectLatest then runs ValueBlock kind 0
            // against the flow built from it.
            4 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val cell = IntCell(0)
                        cell.value = 1
                        val owner = capturedReceiver
                        val producedFlow = ProducerFlows.create(CellProducer(6, owner, cell))
                        val block = ValueBlock(owner, null, 0)
                        label = 1
                        if (LatestCollector.collectLatest(this, block, producedFlow) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Calls animateTo on offsetAnimator with the packed target and completes with Unit
            // after it returns. No resume value is used beyond the failure check.
            7 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val animator = (capturedReceiver as OffsetAnimationHost).offsetAnimator
                        // Both packed float halves hold NaN bits.
                        val target = PackedOffset(9205357640488583168L)
                        label = 1
                        if (animator.animateTo(target, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Calls animateHeaderOffset on the ScrollAwayHeaderState with 0.0f and completes with
            // Unit.
            10 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val state = capturedReceiver as ScrollAwayHeaderState
                        label = 1
                        if (state.animateHeaderOffset(this, 0.0f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        Unit
                    }
                }
            }
            // The captured value is itself a suspend function that takes this instance as its
            // continuation. Whatever it returns, COROUTINE_SUSPENDED included, is returned as is.
            // On resume (label 1), the resume value becomes this body's result.
            11 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val function = capturedReceiver as Function1<Any?, Any?>
                        label = 1
                        function.invoke(this)
                    }
                    else -> {
                        throwOnFailure(result)
                        result
                    }
                }
            }
            // Collects sourceState after mapping it through MappedFlow kind 0 and wrapping it in
            // FlowOps.deduplicate, with StateCollector kind 1 receiving the values.
            12 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val owner = capturedReceiver as FlowOwner
                        val source = owner.sourceState
                        val distinctFlow = FlowOps.deduplicate(MappedFlow(source, 0))
                        val collector = StateCollector(owner, 1)
                        label = 1
                        if (distinctFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Exceptions are contained here rather than propagated. An Exception thrown by observe
            // or collect on first entry, or a failed resume after collection started, ends in a
            // logged report and subscriptionFailedState set to true. Throwables that are not
            // Exceptions still propagate.
            16 -> {
                val error: Exception = if (label != 0) {
                    // On resume (label 1), a successful result ends the body with Unit. Only a
                    // failure reaches the report below.
                    try {
                        throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    try {
                        val key = MessageRequestsSettingsRepository.REACHABILITY_KEY
                        val repository = capturedReceiver as MessageRequestsSettingsRepository
                        val flow = repository.settingsService.observe(key)
                        val collector = SettingsCollector(repository, 2)
                        label = 1
                        val outcome = flow.collect(collector, this)
                        // A collection that returns without suspending ends with Unit and skips
                        // the report.
                        return if (outcome == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Reached only with a caught exception, whose toString is embedded in the message
                // before the failure flag is published.
                DebugLog.report(
                    "MessageRequestsSettingsRepository",
                    "Exception when subscribing to message reachability settings: $error",
                )
                (capturedReceiver as MessageRequestsSettingsRepository).subscriptionFailedState.publish(true)
                Unit
            }
            // Combines contentState with the pagination pageState through PairCombiner, and
            // collects the pairs with PermalinkCollector kind 0.
            19 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val model = capturedReceiver as PermalinkScreenModel
                        val holder = model.contentStateHolder
                        val contentFlow = holder.contentState
                        val pageFlow = holder.pagination.pageState
                        val combined = FlowCombiner.combine2(PairCombiner.INSTANCE, contentFlow, pageFlow)
                        val collector = PermalinkCollector(model, 0)
                        label = 1
                        if (combined.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Collects headerSource.updates with StateCollector kind 10. On first entry and on
            // resume alike, control reaches the FlowEndedException below only if collect returned
            // normally, so this body never completes with a value.
            20 -> {
                val failed = result is Result.Failure
                if (label != 0) {
                    if (failed) throwOnFailure(result)
                } else {
                    if (failed) throwOnFailure(result)
                    val model = capturedReceiver as PermalinkScreenModel
                    val updates = model.headerSource.updates
                    val collector = StateCollector(model, 10)
                    label = 1
                    if (updates.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                throw FlowEndedException(0)
            }
            // Same shape as kind 20, but it collects threadSource.observe(threadKey) with
            // PermalinkCollector kind 1.
            21 -> {
                val failed = result is Result.Failure
                if (label != 0) {
                    if (failed) throwOnFailure(result)
                } else {
                    if (failed) throwOnFailure(result)
                    val model = capturedReceiver as PermalinkScreenModel
                    val updates = model.threadSource.observe(model.threadKey)
                    val collector = PermalinkCollector(model, 1)
                    label = 1
                    if (updates.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                throw FlowEndedException(0)
            }
            // Four kinds share this body and differ only in which feed source gets refresh: 22
            // replies, 23 media, 24 reposts, and 25 falls to the else branch for the main feed.
            22, 23, 24, 25 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val repo = capturedReceiver as ProfileFeedsRepository
                        // kind is read again here to choose the source. An instance of kind 24,
                        // for example, refreshes repostsFeedSource and nothing else.
                        val feedDataSource = when (kind) {
                            22 -> repo.repliesFeedSource
                            23 -> repo.mediaFeedSource
                            24 -> repo.repostsFeedSource
                            else -> repo.mainFeedSource
                        }
                        label = 1
                        if (feedDataSource.refresh(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Records the INITIAL state before reloading the Posts tab. When the tracker is
            // tracking, LoadingTracker.transition runs now; otherwise INITIAL is only stored in
            // pendingState.
            28 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as ProfileViewModel
                        val tracker = model.loadingTracker
                        val tracking = tracker.isTracking
                        val initial = StateCodes.INITIAL
                        if (tracking) {
                            LoadingTracker.transition(tracker, initial, true)
                        } else {
                            tracker.pendingState = initial
                        }
                        val feeds = model.feedsRepository
                        val tab = ProfileTab.Posts
                        label = 1
                        // The trailing true is passed to reloadTab as given. The reload's result
                        // is never inspected.
                        if (feeds.reloadTab(tab, this, true) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Fetches completion progress for userId and then merges it into uiState. The code
            // after the fetch is shared by the first-entry path and the resume path.
            29 -> {
                val failed = result is Result.Failure
                var fetched = result
                if (label != 0) {
                    if (failed) throwOnFailure(result)
                } else {
                    if (failed) throwOnFailure(result)
                    val model = capturedReceiver as ProfileCompletionModel
                    val repository = model.repository
                    val userId = model.userId
                    label = 1
                    // On resume, the fetched progress arrives as result. That is why fetched
                    // starts as result and the cast below works on both paths.
                    fetched = repository.fetchProgress(userId, this)
                    if (fetched == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val progress = fetched as CompletionProgress
                val uiState = (capturedReceiver as ProfileCompletionModel).uiState
                // A compareAndSet retry loop. If another writer changes uiState between the read
                // and the write, the new state is recomputed from the fresh value, so a concurrent
                // update is not overwritten with stale fields.
                do {
                    val current = uiState.value
                    val state = current as ProfileCompletionUiState
                    val total = progress.totalSteps
                    // finished is true only when the total is positive, all steps are done and the
                    // current state is active. For example, 5 of 5 with isActive true gives true,
                    // while a total of 0 always gives false.
                    val finished = if (total > 0 && progress.completedSteps >= total) state.isActive else false
                    // An active state stays active. An inactive state becomes active only while
                    // steps remain: 3 of 5 activates it, and 5 of 5 leaves it inactive.
                    val active = if (!state.isActive) progress.completedSteps < total else true
                    var pinned = state.pinnedProgress
                    // An existing pinned progress is kept. Otherwise lastProgress is pinned only
                    // when finished is true, and the value stays null if not.
                    if (pinned == null) {
                        pinned = if (finished) state.lastProgress else null
                    }
                    // isDismissed carries over unchanged, and the third constructor argument is
                    // always false.
                    val dismissed = state.isDismissed
                } while (!uiState.compareAndSet(current, ProfileCompletionUiState(progress, pinned, false, active, dismissed)))
                Unit
            }
            // Collects feedRepository.feedUpdates with FlowValueCollector kind 31.
            30 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as SerpScreenModel
                        val updates = model.feedRepository.feedUpdates
                        val collector = FlowValueCollector(model, 31)
                        label = 1
                        if (updates.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Combines uiState, queryState and the filter selectionState, with TripleCombineBlock
            // building each combined value. FlowValueCollector kind 32 collects the results.
            31 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val model = capturedReceiver as SerpScreenModel
                        val uiState = model.uiState
                        val queryState = model.queryState
                        val selectionState = model.filterSource.selectionState
                        val combined = FlowCombiner.combine3(
                            TripleCombineBlock(model, null),
                            uiState,
                            queryState,
                            selectionState,
                        )
                        val collector = FlowValueCollector(model, 32)
                        label = 1
                        if (combined.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Same as kind 31 without uiState. queryState and selectionState are paired through
            // PairCombineBlock and go to FlowValueCollector kind 33.
            32 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val model = capturedReceiver as SerpScreenModel
                        val queryState = model.queryState
                        val selectionState = model.filterSource.selectionState
                        val combined = FlowCombiner.combine2(
                            PairCombineBlock(model, null),
                            queryState,
                            selectionState,
                        )
                        val collector = FlowValueCollector(model, 33)
                        label = 1
                        if (combined.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Waits 200 ms and then loads the next page. label is 1 after the delay and 2 after
            // the page load.
            33 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        label = 1
                        if (CoroutineWaits.delayFor(this, 200L) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed after the delay, so control falls through to the page load below.
                    1 -> if (result is Result.Failure) throwOnFailure(result)
                    else -> {
                        // Resumed after loadNextPage (label 2), so the work is finished.
                        throwOnFailure(result)
                        return Unit
                    }
                }
                val repository = (capturedReceiver as SerpScreenModel).feedRepository
                // label 2 must be set before loadNextPage. Otherwise its resume would land in an
                // earlier branch and wait or load again.
                label = 2
                if (repository.pager.loadNextPage(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            // Passes the messages flow, mapped by SourceMappedFlow kind 6 and chained with kind 9,
            // to FlowTerminals.awaitFirst together with FlowStepBlock kind 47. The call's return
            // value is this body's result, and on resume the resume value is returned instead.
            34 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val useCase = capturedReceiver as SerpLiveChatUseCase
                        val messagesFlow = useCase.chatSource.messagesState
                        val mapped = SourceMappedFlow(6, useCase, messagesFlow)
                        val chained = ChainedFlow(mapped, 9)
                        val step = FlowStepBlock(47, null)
                        label = 1
                        FlowTerminals.awaitFirst(this, step, chained)
                    }
                    else -> {
                        throwOnFailure(result)
                        result
                    }
                }
            }
            // Runs ReceiverBlock kind 36 over primaryStream through collectLatest. The !! throws
            // NullPointerException when primaryStream is null, before anything is collected.
            35 -> {
                if (label != 0) {
                    throwOnFailure(result)
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    val model = capturedReceiver as LiveGameViewModel
                    val stream = model.streamSource.primaryStream
                    val block = ReceiverBlock(model, null, 36)
                    label = 1
                    if (LatestCollector.collectLatest(this, block, stream!!) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // If collectLatest returns normally, on first entry or on resume, the body throws
                // IllegalStateException with the message from ErrorMessages.get(0). It never
                // completes with a value.
                throw IllegalStateException(ErrorMessages.get(0))
            }
            // Collects eventSource.events with FlowValueCollector kind 34. Normal completion of
            // that collection, on either path, throws FlowEndedException.
            36 -> {
                if (label != 0) {
                    throwOnFailure(result)
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    val model = capturedReceiver as LiveGameViewModel
                    val events = model.eventSource.events
                    val collector = FlowValueCollector(model, 34)
                    label = 1
                    if (events.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                throw FlowEndedException(0)
            }
            // Projects screenState through MappedStateFlow kind 26, wraps it in
            // FlowOps.deduplicate, and collects it with FlowValueCollector kind 35.
            37 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveGameViewModel
                        val screenState = model.screenState
                        val distinctFlow = FlowOps.deduplicate(MappedStateFlow(screenState, 26))
                        val collector = FlowValueCollector(model, 35)
                        label = 1
                        if (distinctFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Same pipeline as kind 37, with projection kind 27 and collector kind 36.
            38 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveGameViewModel
                        val screenState = model.screenState
                        val distinctFlow = FlowOps.deduplicate(MappedStateFlow(screenState, 27))
                        val collector = FlowValueCollector(model, 36)
                        label = 1
                        if (distinctFlow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // A fresh MutableCounter starting at 0 is created for this run and shared with
            // RetryBlock kind 23. RetryBlock runs through collectLatest over lifecycleState, and
            // normal completion throws IllegalStateException.
            39 -> {
                if (label != 0) {
                    throwOnFailure(result)
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    val counter = MutableCounter(0)
                    val model = capturedReceiver as LiveGameViewModel
                    val lifecycleState = model.appLifecycle.lifecycleState
                    val retryBlock = RetryBlock(model, null, counter, 23)
                    label = 1
                    if (LatestCollector.collectLatest(this, retryBlock, lifecycleState) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw IllegalStateException(ErrorMessages.get(0))
            }
            // Selects from commentState with SelectorFlow kind 3 and wraps the result in
            // FlowOps.deduplicate. FlowStepBlock kind 48 then runs through collectLatest.
            40 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveGameViewModel
                        val commentState = model.commentSource.commentState
                        val distinctFlow = FlowOps.deduplicate(SelectorFlow(3, commentState, model))
                        val step = FlowStepBlock(model, null, 48)
                        label = 1
                        if (LatestCollector.collectLatest(this, step, distinctFlow) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // The deduplicated screen projection (kind 28) is combined with the layout state
            // through PairCombineBlock kind 8. The combined stream is wrapped in
            // FlowOps.deduplicate once more before FlowValueCollector kind 37 receives it.
            41 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveGameViewModel
                        val screenState = model.screenState
                        val distinctScreen = FlowOps.deduplicate(MappedStateFlow(screenState, 28))
                        val layoutState = model.layoutSource.layoutState
                        val layoutFlow = StateSourceFlow(null, layoutState)
                        val combined = FlowOps.deduplicate(
                            FlowCombiner.combine2(PairCombineBlock(8, null), distinctScreen, layoutFlow),
                        )
                        val collector = FlowValueCollector(model, 37)
                        label = 1
                        if (combined.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Runs ReceiverBlock kind 39 over scoreState through collectLatest. Normal completion
            // throws IllegalStateException.
            42 -> {
                if (label != 0) {
                    throwOnFailure(result)
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    val model = capturedReceiver as LiveGameViewModel
                    val scoreState = model.gameScoreRepository.scoreState
                    val block = ReceiverBlock(model, null, 39)
                    label = 1
                    if (LatestCollector.collectLatest(this, block, scoreState) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw IllegalStateException(ErrorMessages.get(0))
            }
            // Same as kind 35 but uses secondaryStream and ReceiverBlock kind 40. The !! throws
            // NullPointerException when that stream is null.
            43 -> {
                if (label != 0) {
                    throwOnFailure(result)
                } else {
                    if (result is Result.Failure) throwOnFailure(result)
                    val model = capturedReceiver as LiveGameViewModel
                    val stream = model.streamSource.secondaryStream
                    val block = ReceiverBlock(model, null, 40)
                    label = 1
                    if (LatestCollector.collectLatest(this, block, stream!!) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw IllegalStateException(ErrorMessages.get(0))
            }
            // Passes gameId, sessionId, a null third argument, this continuation and 10 to
            // loadScore. loadGameScore makes the same call for kind 45.
            44 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveGameViewModel
                        val repository = model.gameScoreRepository
                        val gameId = model.gameId
                        val sessionId = model.sessionId
                        label = 1
                        if (repository.loadScore(gameId, sessionId, null, this, 10) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    else -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        Unit
                    }
                }
            }
            // HighlightsLoading is published before the fetch starts, so it stays in
            // highlightsState for the whole wait.
            46 -> {
                val failed = result is Result.Failure
                var highlights = result
                if (label != 0) {
                    if (failed) throwOnFailure(result)
                } else {
                    if (failed) throwOnFailure(result)
                    val manager = capturedReceiver as SerpTrendMediaHighlightsManager
                    manager.highlightsState.publish(HighlightsLoading.INSTANCE)
                    label = 1
                    // On resume the fetched value is the resume result, which is why highlights
                    // starts as result. A null result publishes HighlightsEmpty, and any other
                    // value publishes HighlightsLoaded.
                    highlights = SerpTrendMediaHighlightsManager.fetchHighlights(manager, this)
                    if (highlights == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (capturedReceiver as SerpTrendMediaHighlightsManager).highlightsState
                    .publish(if (highlights != null) HighlightsLoaded(highlights) else HighlightsEmpty(0))
                Unit
            }
            // Combines four sources into QuadCombineBlock values. A null scoreOverlay or
            // chatOverlay is replaced by ChainedFlow(null, 7), so combine4 always receives four
            // flows. ReceiverBlock kind 43 then runs through collectLatest on the combined stream.
            47 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as LiveOverlayModel
                        val overlayState = model.overlayState
                        val positionState = model.playerSource.positionState
                        val scoreOverlay = model.scoreOverlay
                        val scoreUpdates = if (scoreOverlay != null) {
                            scoreOverlay.updates
                        } else {
                            ChainedFlow(null as Any?, 7)
                        }
                        val chatOverlay = model.chatOverlay
                        val chatUpdates = if (chatOverlay != null) {
                            chatOverlay.updates
                        } else {
                            ChainedFlow(null as Any?, 7)
                        }
                        val combined = FlowCombiner.combine4(
                            QuadCombineBlock(1, null),
                            overlayState,
                            positionState,
                            scoreUpdates,
                            chatUpdates,
                        )
                        val block = ReceiverBlock(model, null, 43)
                        label = 1
                        if (LatestCollector.collectLatest(this, block, combined) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Gets the repository for the view model's userSession from
            // SuggestedSearchTopicsRepository.getInstance and awaits loadTopics. The loaded value
            // is not used here.
            48 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val typeaheadViewModel = capturedReceiver as TypeaheadScreenViewModel
                        val repository = SuggestedSearchTopicsRepository.getInstance(typeaheadViewModel.userSession)
                        label = 1
                        if (repository.loadTopics(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // Combines the deduplicated query projection (kind 32) with trendingState through
            // TypeaheadMergeBlock kind 2. The result is wrapped in FlowOps.deduplicate and
            // collected by FlowValueCollector kind 42.
            51 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as TypeaheadScreenViewModel
                        val queryState = model.queryState
                        val distinctQueries = FlowOps.deduplicate(MappedStateFlow(queryState, 32))
                        val trendingState = model.topicsRepository.trendingState
                        val merged = FlowOps.deduplicate(
                            FlowCombiner.combine2(TypeaheadMergeBlock(model, null, 2), distinctQueries, trendingState),
                        )
                        val collector = FlowValueCollector(model, 42)
                        label = 1
                        if (merged.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            // label is set before the pipeline is built. Only the collect call can suspend, so the
            // resume still lands in the label 1 branch. Each state item is mapped by MapBlock kind
            // 14 and collected by ModelCollector kind 52.
            56 -> {
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throwOnFailure(result)
                        val model = capturedReceiver as StateObserverModel
                        label = 1
                        val state = model.state
                        val outcome = FlowTransforms.mapEach(MapBlock(14, null), state)
                            .collect(ModelCollector(model, 52), this)
                        if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    else -> {
                        throwOnFailure(result)
                        Unit
                    }
                }
            }
            else -> dispatchCase(kind, this, result)
        }
    }

    companion object {

        /**
         * Runs the kinds invokeSuspend does not list, passing that instance as receiver so the
         * bodies can read and set its label and capturedReceiver. The third parameter carries the
         * resume value, whatever its name. Every kind from 0 to 57 has a body either in
         * invokeSuspend or here, so null comes back only for an instance built directly with
         * another kind.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchCase(kind: Int, receiver: Any?, throwable: Any?): Any? {
            return when (kind) {
                5 -> collectDerivedFlow(throwable, receiver)
                // Awaits one call to A0J on the TextFieldSelectionState and completes with Unit.
                6 -> {
                    val block = receiver as ContinuationBlock
                    if (block.label == 0) {
                        throwOnFailure(throwable)
                        val state = block.capturedReceiver as TextFieldSelectionState
                        block.label = 1
                        if (state.A0J(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    } else {
                        throwOnFailure(throwable)
                        Unit
                    }
                }
                8 -> cutSelectionToClipboard(throwable, receiver)
                9 -> {
                    // Paste: read the clip entry and decode styled spans stored as Base64 parcels.
                    val block = receiver as ContinuationBlock
                    // outcome starts as the resume value. When resumed at label 1, the entry
                    // returned by getClipEntry is therefore already in outcome when decoding
                    // starts.
                    var outcome: Any? = throwable
                    run {
                        when (block.label) {
                            0 -> {
                                throwOnFailure(throwable)
                                // When A08 is null the body ends at once with Unit, and label
                                // stays 0.
                                val clipboard = (block.capturedReceiver as TextFieldSelectionManager).A08
                                    ?: return Unit
                                block.label = 1
                                outcome = clipboard.getClipEntry(block)
                                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            1 -> throwOnFailure(throwable)
                            else -> {
                                throwOnFailure(throwable)
                                return@run
                            }
                        }
                        // A null entry also ends with Unit, and nothing is written to the field.
                        val entry = outcome as ClipContent? ?: return Unit
                        block.label = 2
                        // Only the first item of the clip data is read. A null item or null text
                        // leaves outcome null, so nothing is pasted.
                        val item = entry.clipData.getItemAt(0)
                        outcome = if (item != null) {
                            val text = item.text
                            if (text != null) {
                                // Text without spans becomes StyledText with EmptyListHolder.EMPTY
                                // and no style ranges.
                                if (text !is Spanned) {
                                    StyledText(text.toString(), EmptyListHolder.EMPTY)
                                } else {
                                    // All Annotation spans over the whole text are visited in
                                    // order. Only those whose key equals StringPool.get(681) add a
                                    // styled range; the rest are skipped.
                                    val spans = text.getSpans(0, text.length, Annotation::class.java)
                                    val ranges = ArrayList<Any?>()
                                    val last = spans.size - 1
                                    if (last >= 0) {
                                        var index = 0
                                        while (true) {
                                            val annotation = spans[index]
                                            if (StringPool.get(681) == annotation.key) {
                                                val spanStart = text.getSpanStart(annotation)
                                                val spanEnd = text.getSpanEnd(annotation)
                                                val encoded = annotation.value
                                                val parcel = Parcel.obtain()
                                                // The annotation value is decoded as Base64 with
                                                // default flags, and the bytes are loaded into a new
                                                // Parcel as a stream of records.
                                                val bytes = Base64.decode(encoded, 0)
                                                parcel.unmarshall(bytes, 0, bytes.size)
                                                // unmarshall leaves the read position past the data,
                                                // so it is reset to 0 before the reads below.
                                                parcel.setDataPosition(0)
                                                // Every attribute starts unset or null, and color
                                                // starts from the same unset value as background.
                                                // Attributes that never appear in the records
                                                // therefore stay unset in the resulting
                                                // SpanStyleValue.
                                                var background = ColorConstants.UNSET
                                                val unsetUnit = TextUnitConstants.UNSET
                                                var color = background
                                                var fontSize = unsetUnit
                                                var fontWeight: FontWeightValue? = null
                                                var fontStyle: FontStyleValue? = null
                                                var fontSynthesis: FontSynthesisValue? = null
                                                var fontFeatures: String? = null
                                                var letterSpacing = unsetUnit
                                                var baselineShift: BaselineShiftValue? = null
                                                var geometricTransform: GeometricTransformValue? = null
                                                var decoration: DecorationValue? = null
                                                var shadow: ShadowValue? = null
                                                // Each record is a tag byte followed by its payload.
                                                while (parcel.dataAvail() > 1) {
                                                    val tag = parcel.readByte().toInt()
                                                    if (tag == 1) {
                                                        // Tag 1 is an 8-byte long, decoded by ColorCodec as
                                                        // the text color.
                                                        if (parcel.dataAvail() >= 8) {
                                                            color = ColorCodec.decode(parcel.readLong())
                                                            continue
                                                        }
                                                    } else if (tag == 2) {
                                                        // Tag 2 needs 5 bytes, a unit byte and a float. Unit
                                                        // byte 1 packs the float with mask 4294967296 (1 shl
                                                        // 32), and byte 2 with 8589934592 (1 shl 33). Any
                                                        // other unit byte resets fontSize to unset without
                                                        // reading the float, and those 4 bytes are then read
                                                        // as following records.
                                                        if (parcel.dataAvail() >= 5) {
                                                            val unitType = parcel.readByte().toInt()
                                                            val unitMask: Long
                                                            if (unitType != 1) {
                                                                if (unitType != 2) {
                                                                    fontSize = unsetUnit
                                                                    continue
                                                                }
                                                                unitMask = 8589934592L
                                                            } else {
                                                                unitMask = 4294967296L
                                                            }
                                                            fontSize = TextUnitCodec.pack(parcel.readFloat(), unitMask)
                                                            continue
                                                        }
                                                    } else {
                                                        when (tag) {
                                                            // Tag 3 is a 4-byte int used as the font weight.
                                                            3 -> if (parcel.dataAvail() >= 4) {
                                                                val weight = parcel.readInt()
                                                                fontWeight = FontWeightValue(weight)
                                                                continue
                                                            }
                                                            4 -> if (parcel.dataAvail() >= 1) {
                                                                // Tag 4 is one byte: 1 gives style 1, and every
                                                                // other byte gives style 0.
                                                                val style = if (parcel.readByte().toInt() != 1) 0 else 1
                                                                fontStyle = FontStyleValue(style)
                                                                continue
                                                            }
                                                            5 -> if (parcel.dataAvail() >= 1) {
                                                                // Tag 5 maps byte 1 to 65535, byte 2 to 1 and byte 3
                                                                // to 2, and every other byte to 0. For example, byte
                                                                // 3 yields FontSynthesisValue(2).
                                                                val synthesisByte = parcel.readByte().toInt()
                                                                val synthesis = if (synthesisByte != 1) {
                                                                    if (synthesisByte != 2) {
                                                                        if (synthesisByte != 3) 0 else 2
                                                                    } else {
                                                                        1
                                                                    }
                                                                } else {
                                                                    65535
                                                                }
                                                                fontSynthesis = FontSynthesisValue(synthesis)
                                                                continue
                                                            }
                                                            6 -> {
                                                                // Tag 6 reads a string without checking dataAvail
                                                                // first, unlike the other tags.
                                                                fontFeatures = parcel.readString()
                                                                continue
                                                            }
                                                            // Tag 7 decodes letter spacing using the same unit
                                                            // byte and masks as tag 2, including the reset on an
                                                            // unknown unit.
                                                            7 -> if (parcel.dataAvail() >= 5) {
                                                                val unitType = parcel.readByte().toInt()
                                                                val unitMask: Long
                                                                if (unitType != 1) {
                                                                    if (unitType != 2) {
                                                                        letterSpacing = unsetUnit
                                                                        continue
                                                                    }
                                                                    unitMask = 8589934592L
                                                                } else {
                                                                    unitMask = 4294967296L
                                                                }
                                                                letterSpacing = TextUnitCodec.pack(parcel.readFloat(), unitMask)
                                                                continue
                                                            }
                                                            8 -> if (parcel.dataAvail() >= 4) {
                                                                // Tag 8 is a 4-byte float used as the baseline
                                                                // shift.
                                                                val shift = parcel.readFloat()
                                                                baselineShift = BaselineShiftValue(shift)
                                                                continue
                                                            }
                                                            9 -> if (parcel.dataAvail() >= 8) {
                                                                // Tag 9 is two floats passed to
                                                                // GeometricTransformValue in read order.
                                                                val first = parcel.readFloat()
                                                                val second = parcel.readFloat()
                                                                geometricTransform = GeometricTransformValue(first, second)
                                                                continue
                                                            }
                                                            10 -> if (parcel.dataAvail() >= 8) {
                                                                // Tag 10 is an 8-byte long, decoded by ColorCodec as
                                                                // the background color.
                                                                background = ColorCodec.decode(parcel.readLong())
                                                                continue
                                                            }
                                                            11 -> if (parcel.dataAvail() >= 4) {
                                                                // In tag 11, flag bit 2 means line-through and bit 1
                                                                // means underline. Flags 3 OR both masks together, 2
                                                                // gives lineThrough alone, 1 keeps the preset
                                                                // underline, and 0 gives NONE. Other bits are
                                                                // ignored.
                                                                val flags = parcel.readInt()
                                                                val lineThrough = DecorationValue.LINE_THROUGH
                                                                val hasLineThrough = (flags and 2) != 0
                                                                val underline = DecorationValue.UNDERLINE
                                                                decoration = underline
                                                                val hasUnderline = (flags and 1) != 0
                                                                if (hasLineThrough) {
                                                                    if (hasUnderline) {
                                                                        val parts = listOf(lineThrough, underline)
                                                                        var combinedMask = 0
                                                                        val count = parts.size
                                                                        for (partIndex in 0 until count) {
                                                                            combinedMask = combinedMask or parts[partIndex].mask
                                                                        }
                                                                        decoration = DecorationValue(combinedMask)
                                                                        continue
                                                                    }
                                                                    decoration = lineThrough
                                                                    continue
                                                                }
                                                                if (!hasUnderline) {
                                                                    decoration = DecorationValue.NONE
                                                                }
                                                                continue
                                                            }
                                                            // Tag 12 needs 20 bytes: an 8-byte color followed by
                                                            // three 4-byte floats.
                                                            12 -> if (parcel.dataAvail() >= 20) {
                                                                val defaultShadow = ShadowValue.NONE
                                                                val shadowColor = ColorCodec.decode(parcel.readLong())
                                                                val offsetX = parcel.readFloat()
                                                                val offsetY = parcel.readFloat()
                                                                val packedX = offsetX.toRawBits().toLong()
                                                                // X goes in the high 32 bits and Y in the low 32. Y
                                                                // is masked because toLong sign-extends, so a
                                                                // negative Y would otherwise overwrite X. For
                                                                // example, X 1.0f and Y -1.0f pack to
                                                                // 0x3F800000BF800000.
                                                                val packedOffset =
                                                                    (offsetY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                                                                val blurRadius = parcel.readFloat()
                                                                shadow = ShadowValue(shadowColor, packedOffset, blurRadius)
                                                                continue
                                                            }
                                                            else -> continue
                                                        }
                                                    }
                                                    break
                                                }
                                                // The two null arguments are passed as they are. The
                                                // values gathered above, unset where no record set
                                                // them, fill the other parameters.
                                                val style = SpanStyleValue(
                                                    shadow, null, fontStyle, fontSynthesis, fontWeight, null,
                                                    baselineShift, decoration, geometricTransform, fontFeatures,
                                                    color, fontSize, letterSpacing, background,
                                                )
                                                // The range keeps the annotation's own start and end
                                                // offsets within the pasted text.
                                                ranges.add(StyledRange(style, spanStart, spanEnd))
                                            }
                                            // last is the final span index, so the loop stops
                                            // after visiting it. An empty span array skips the
                                            // loop entirely.
                                            if (index == last) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                    // The result keeps the full string plus the ranges, which are
                                    // empty when no annotation matched.
                                    StyledText(text.toString(), ranges, EmptyListHolder.EMPTY)
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Nothing is written when no text was decoded.
                    val pasted = outcome as StyledText?
                    if (pasted != null) {
                        val manager = block.capturedReceiver as TextFieldSelectionManager
                        // The paste is applied only when the Boolean in A0P is true. Otherwise the
                        // decoded text is dropped.
                        if (manager.A0P.value as Boolean) {
                            val state = manager.A0S
                            // The new text is the textBeforeSelection part, then the pasted text,
                            // then the textAfterSelection part, each computed from the current
                            // FieldValue and its text length.
                            val merged = SelectionTexts.textBeforeSelection(
                                state.value as FieldValue,
                                (state.value as FieldValue).styledText.text.length,
                            )
                                .plus(pasted)
                                .plus(
                                    SelectionTexts.textAfterSelection(
                                        state.value as FieldValue,
                                        (state.value as FieldValue).styledText.text.length,
                                    ),
                                )
                            // The cursor is the smaller selection end plus the pasted length. For
                            // example, selection 9..4 with 3 pasted characters gives a collapsed
                            // range at 7.
                            val cursor = TextRanges.min((state.value as FieldValue).selection) + pasted.length
                            val collapsed = RangeFactory.of(cursor, cursor)
                            val newValue = FieldValue(merged, null, collapsed)
                            // The new value is passed to A0G, then A03 is called with
                            // SelectionHandleState.None, and A0L, when present, is marked dirty.
                            // cutSelectionToClipboard performs the same three steps.
                            manager.A0G.invoke(newValue)
                            TextFieldSelectionManager.A03(SelectionHandleState.None, manager)
                            val legacyState = manager.A0L
                            if (legacyState != null) {
                                legacyState.isDirty = true
                            }
                        }
                    }
                    // Every path that reaches this point completes with Unit, whether or not
                    // anything was pasted.
                    Unit
                }
                13 -> loadGizmoPockets(throwable, receiver)
                14 -> markStateTrue(throwable, receiver)
                15 -> syncSettings(throwable, receiver)
                17 -> scrollToStart(throwable, receiver)
                18 -> loadPermalinkContent(throwable, receiver)
                26 -> showBottomSheet(throwable, receiver)
                // Calls show on the sheet state right away, unlike kind 26, which yields once
                // first.
                27 -> {
                    val block = receiver as ContinuationBlock
                    if (block.label == 0) {
                        throwOnFailure(throwable)
                        val state = block.capturedReceiver as ModalBottomSheetState
                        block.label = 1
                        if (state.show(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    } else {
                        throwOnFailure(throwable)
                        Unit
                    }
                }
                45 -> loadGameScore(throwable, receiver)
                49 -> loadSuggestedTopics(throwable, receiver)
                50 -> syncTypeaheadState(throwable, receiver)
                52 -> collectCandidatesFourth(throwable, receiver)
                53 -> collectCandidatesFirst(throwable, receiver)
                54 -> collectCandidatesSecond(throwable, receiver)
                55 -> collectCandidatesThird(throwable, receiver)
                57 -> emitCachedValue(throwable, receiver)
                else -> null
            }
        }

        /**
         * Does nothing unless the selection is not collapsed, A0P holds true and A0E is not a
         * MaskingTransformation. The cut text is taken before the field is rewritten, and the
         * field is updated before the clip entry is written. With a null A08 the text is still
         * removed but nothing is stored.
         */
        @JvmStatic
        fun cutSelectionToClipboard(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val manager = block.capturedReceiver as TextFieldSelectionManager
                val state = manager.A0S
                if (!TextRanges.isCollapsed(OutlinedReads.fieldValue(state).selection) &&
                    OutlinedChecks.isTrue(manager.A0P) &&
                    manager.A0E !is MaskingTransformation
                ) {
                    val current = OutlinedReads.fieldValue(state)
                    val fieldText = current.styledText
                    val selection = current.selection
                    // min and max make a backward selection work too: a selection of 7..2 takes
                    // characters 2 up to 7.
                    val cutText = fieldText.subSequence(TextRanges.min(selection), TextRanges.max(selection))
                    val remaining = SelectionTexts.textBeforeSelection(
                        OutlinedReads.fieldValue(state),
                        OutlinedCalls.currentText(state).length,
                    ).plus(
                        SelectionTexts.textAfterSelection(
                            OutlinedReads.fieldValue(state),
                            OutlinedCalls.currentText(state).length,
                        ),
                    )
                    // The caret collapses at the smaller end of the selection, which is where the
                    // removed text began.
                    val cursor = TextRanges.min(OutlinedReads.fieldValue(state).selection)
                    val collapsed = RangeFactory.of(cursor, cursor)
                    val newValue = FieldValue(remaining, null, collapsed)
                    manager.A0G.invoke(newValue)
                    TextFieldSelectionManager.A03(SelectionHandleState.None, manager)
                    val legacyState = manager.A0L
                    if (legacyState != null) {
                        legacyState.isDirty = true
                    }
                    val clipboard = manager.A08
                    if (clipboard != null) {
                        val entry = ClipContents.fromText(cutText)
                        block.label = 1
                        if (clipboard.setClipEntry(entry, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            // Both paths, including the resume after setClipEntry, end with Unit.
            return Unit
        }

        /**
         * Combines the deduplicated query projection (kind 31) with topicsState through
         * TypeaheadCombineBlock kind 10, and collects with FlowValueCollector kind 41. Unlike kind
         * 51, there is no outer deduplicate.
         */
        @JvmStatic
        fun syncTypeaheadState(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val model = block.capturedReceiver as TypeaheadScreenViewModel
                val queryState = model.queryState
                val distinctQueries = FlowOps.deduplicate(MappedStateFlow(queryState, 31))
                val topicsState = model.topicsRepository.topicsState
                val combined = FlowCombiner.combine2(TypeaheadCombineBlock(10), distinctQueries, topicsState)
                val collector = FlowValueCollector(model, 41)
                block.label = 1
                if (combined.collect(collector, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Calls Settings2Service.refresh for the reachability key on the repository's
         * settingsService, with a null first argument and true as the last. The result is not
         * inspected.
         */
        @JvmStatic
        fun syncSettings(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val service = (block.capturedReceiver as MessageRequestsSettingsRepository).settingsService
                val key = MessageRequestsSettingsRepository.REACHABILITY_KEY
                block.label = 1
                if (Settings2Service.refresh(null, key, service, block, true) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        /**
         * Emits the captured value itself through the emitter and suspends if emit does.
         */
        @JvmStatic
        fun emitCachedValue(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                // The emitter is read from SharedEvents.emitter when the body runs, not when the
                // instance is built.
                val emitter = SharedEvents.emitter.value as ValueEmitter
                val value = block.capturedReceiver
                block.label = 1
                if (emitter.emit(value, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Asks the holder's contentLoader to load InitialLoad for contentId and completes with
         * Unit once that returns.
         */
        @JvmStatic
        fun loadPermalinkContent(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val holder = block.capturedReceiver as PermalinkContentStateHolder
                val loader = holder.contentLoader
                val contentId = holder.contentId
                val request = InitialLoad.INSTANCE
                block.label = 1
                if (loader.load(request, block, contentId) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Awaits A04 on the LazyListState, called with this instance and two zeros.
         */
        @JvmStatic
        fun scrollToStart(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val state = block.capturedReceiver as LazyListState
                block.label = 1
                val listStateDefaults = LazyListState.A0Q
                if (state.A04(block, 0, 0) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Awaits loadPockets on the view model's gizmoPocketsRepository.
         */
        @JvmStatic
        fun loadGizmoPockets(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = (block.capturedReceiver as NewThreadViewModel).gizmoPocketsRepository
                block.label = 1
                if (repository.loadPockets(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Awaits refreshTopics on topicsRepository, whereas kind 48 goes through
         * SuggestedSearchTopicsRepository.getInstance and loadTopics.
         */
        @JvmStatic
        fun loadSuggestedTopics(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = (block.capturedReceiver as TypeaheadScreenViewModel).topicsRepository
                block.label = 1
                if (repository.refreshTopics(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * ValueProducer kind 11 feeds FlowFactories.derived, which is wrapped as WrappedFlow kind
         * 1 and collected by FlowValueCollector kind 3. label is set first, and only collect can
         * suspend.
         */
        @JvmStatic
        fun collectDerivedFlow(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val owner = block.capturedReceiver
                block.label = 1
                val derived = FlowFactories.derived(ValueProducer(owner, 11))
                if (WrappedFlow(derived, 1).collect(FlowValueCollector(owner, 3), block) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        /**
         * Yields once and then shows the sheet. label is 1 after the yield and 2 after show.
         * Setting label 2 before show keeps its resume from calling show a second time.
         */
        @JvmStatic
        fun showBottomSheet(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            when (block.label) {
                0 -> {
                    throwOnFailure(throwable)
                    block.label = 1
                    if (CoroutineWaits.yieldOnce(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> throwOnFailure(throwable)
                else -> {
                    throwOnFailure(throwable)
                    return Unit
                }
            }
            val state = block.capturedReceiver as ModalBottomSheetState
            block.label = 2
            if (state.show(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        }

        /**
         * Each of the four collectCandidates helpers filters repository.events down to one event
         * class and hands the matches to CandidatesEventCollector with its own kind. Update events
         * go to 2, removal to 3, refresh to 4 and reset to 1.
         */
        @JvmStatic
        fun collectCandidatesFirst(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = block.capturedReceiver as MessageCandidatesSuggestionsRepository
                val flow = FlowFilters.filterIsInstance(
                    FlowAdapters.asFlow(repository.events),
                    CandidateUpdateEvent::class.java,
                )
                val collector = CandidatesEventCollector(repository, 2)
                block.label = 1
                if (flow.collect(collector, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * CandidateRemovalEvent values are passed to collector kind 3.
         */
        @JvmStatic
        fun collectCandidatesSecond(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = block.capturedReceiver as MessageCandidatesSuggestionsRepository
                val flow = FlowFilters.filterIsInstance(
                    FlowAdapters.asFlow(repository.events),
                    CandidateRemovalEvent::class.java,
                )
                val collector = CandidatesEventCollector(repository, 3)
                block.label = 1
                if (flow.collect(collector, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * CandidateRefreshEvent values are passed to collector kind 4.
         */
        @JvmStatic
        fun collectCandidatesThird(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = block.capturedReceiver as MessageCandidatesSuggestionsRepository
                val flow = FlowFilters.filterIsInstance(
                    FlowAdapters.asFlow(repository.events),
                    CandidateRefreshEvent::class.java,
                )
                val collector = CandidatesEventCollector(repository, 4)
                block.label = 1
                if (flow.collect(collector, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * CandidateResetEvent values are passed to collector kind 1, which is used by kind 52.
         */
        @JvmStatic
        fun collectCandidatesFourth(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val repository = block.capturedReceiver as MessageCandidatesSuggestionsRepository
                val flow = FlowFilters.filterIsInstance(
                    FlowAdapters.asFlow(repository.events),
                    CandidateResetEvent::class.java,
                )
                val collector = CandidatesEventCollector(repository, 1)
                block.label = 1
                if (flow.collect(collector, block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }

        /**
         * Makes the same loadScore call as kind 44, with a null third argument and 10 as the last.
         */
        @JvmStatic
        fun loadGameScore(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                val model = block.capturedReceiver as LiveGameViewModel
                val repository = model.gameScoreRepository
                val gameId = model.gameId
                val sessionId = model.sessionId
                block.label = 1
                if (repository.loadScore(gameId, sessionId, null, block, 10) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        /**
         * Sets the captured MutableState to true only after OutlinedCalls.awaitIdle has returned,
         * whether at once or after a resume. A failed resume throws first and leaves the state
         * unchanged.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun markStateTrue(throwable: Any?, receiver: Any?): Any? {
            val block = receiver as ContinuationBlock
            if (block.label != 0) {
                throwOnFailure(throwable)
            } else {
                throwOnFailure(throwable)
                block.label = 1
                if (OutlinedCalls.awaitIdle(block) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            OutlinedWrites.setBoolean(block.capturedReceiver as MutableState<Boolean>, true)
            return Unit
        }

        /**
         * A resume value that is a Result.Failure carries the exception of the awaited call.
         * Throwing it here makes that exception surface inside the body, and every body does this
         * before using a resume value.
         */
        private fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }
    }
}
