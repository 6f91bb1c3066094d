/*
 * Runs one of two suspending jobs chosen by kind, each written as a state machine that resumes by
 * label and keeps its locals in the shared fields between suspensions. Kind 0 takes a per-media
 * mutex from the repository's map and locks it. It then applies a highlighter mutation and calls
 * the supplied function. If that function reports false or throws, it reverts the mutation, and
 * once locked it releases the mutex before returning or throwing. Kind 1 marks and logs a queued
 * delta's start and may pass it through a processor first. It then awaits the orchestrator's
 * handleDelta and reports end events that depend on the applicator and the delta's type. create
 * copies the constructor slots into a fresh instance, and invoke starts that instance from label
 * 0.
 */
package app.ui

import com.dalnera.common.session.UserSession
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator
import com.meta.mdcore.orchestrator.MDCoreDeltaProcessor

/**
 * Suspending block with two modes: kind 0 applies a highlighter mutation for one media item under
 * that item's mutex, any other kind runs a dequeued delta through the orchestrator.
 */
@Suppress("UNCHECKED_CAST")
class DeltaHandlingContinuation : SuspendBlock, Callback2 {
    /**
     * Resume point. It is 0 on first entry, 1 after the first suspending call and 2 after the
     * second. Any value other than 0 or 1 is handled like 2.
     */
    @JvmField var label: Int = 0
    /**
     * For kind 1 this holds the queued delta given to create, and it is cleared before each
     * suspension. For kind 0 it holds the mutation callback across the lock, then the
     * HighlightInfo across the function call.
     */
    @JvmField var extra: Any? = null
    /**
     * Fixed by the constructor that built the instance: 0 for the highlighter job, 1 for the delta
     * job.
     */
    @JvmField val kind: Int
    /**
     * Holds the repository for kind 0. Kind 1 overwrites it with the delta before handleDelta so
     * that label 2 can recover the delta.
     */
    @JvmField var target: Any? = null
    /**
     * Media id for kind 0. For kind 1 it is the source string passed to the handling log events.
     */
    @JvmField val key: String?
    @JvmField val payload: Any?
    @JvmField val callback: Any?
    @JvmField val block: Any?
    @JvmField var held: Any? = null
    /**
     * Logger for kind 1. For kind 0 it is the scope value handed to create, which is checked
     * before any revert.
     */
    @JvmField var context: Any? = null
    /**
     * first, second, third and guard carry kind 1's count, applicator, delta source and sequence
     * override. For kind 0 they hold the mutex, repository, media id and mutation while suspended.
     */
    @JvmField var first: Any? = null
    /**
     * For kind 1 this is the default position. For kind 0 it records whether a mutation was
     * applied, as 1 or 0.
     */
    @JvmField var intState: Int = 0
    @JvmField var second: Any? = null
    @JvmField var guard: Any? = null
    @JvmField var third: Any? = null

    /**
     * Kind 0 entry. The function and callback go into block and callback, and create reads them
     * back from there.
     */
    constructor(
        repository: HighlighterRepository,
        media: MediaItem?,
        mediaId: String?,
        completion: ContinuationHandle,
        function: Function1<Any?, Any?>,
        callback: Callback2?,
    ) : super(2, completion) {
        kind = 0
        target = repository
        key = mediaId
        payload = media
        this.callback = callback
        block = function
    }

    /**
     * Kind 1 entry. fallbackCount lands in callback, position in block and sequenceOverride in
     * guard, so later reads must use those slots.
     */
    constructor(
        applicator: DeltaApplicator<*, *, *>?,
        logger: MDCoreDeltaProcessingLogger?,
        orchestrator: MDCoreDeltaHandlingOrchestrator,
        count: Int?,
        fallbackCount: Int?,
        position: Int?,
        sequenceOverride: Long?,
        source: String?,
        completion: ContinuationHandle,
        deltaSource: DeltaSource?,
        bytes: ByteArray?,
        defaultPosition: Int,
    ) : super(2, completion) {
        kind = 1
        held = orchestrator
        context = logger
        first = count
        callback = fallbackCount
        block = position
        intState = defaultPosition
        second = applicator
        guard = sequenceOverride
        key = source
        payload = bytes
        third = deltaSource
    }

    /**
     * Each start gets its own instance with label 0 and clean spill slots. The start value becomes
     * the queued delta for kind 1 (in extra) or the scope for kind 0 (in context).
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        if (kind != 0) {
            val orchestrator = held as MDCoreDeltaHandlingOrchestrator
            val logger = context as MDCoreDeltaProcessingLogger?
            val count = first as Int?
            val fallbackCount = callback as Int?
            val position = block as Int?
            val defaultPosition = intState
            val applicator = second as DeltaApplicator<*, *, *>?
            val sequenceOverride = guard as Long?
            val source = key
            val bytes = payload as ByteArray?
            val deltaSource = third as DeltaSource?
            val copy = DeltaHandlingContinuation(
                applicator, logger, orchestrator, count, fallbackCount, position, sequenceOverride, source,
                completion, deltaSource, bytes, defaultPosition
            )
            copy.extra = value
            return copy
        }
        val repository = target as HighlighterRepository
        val mediaId = key
        val media = payload as MediaItem?
        val mutationCallback = callback as Callback2?
        val function = block as Function1<Any?, Any?>
        val copy = DeltaHandlingContinuation(repository, media, mediaId, completion, function, mutationCallback)
        copy.context = value
        return copy
    }

    /**
     * createFor receives p2 before p1 and must return an instance of this class, which is then run
     * from its initial label with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (CommonOutlines.createFor(p2, p1, this) as DeltaHandlingContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (kind != 0) {
            val queued = extra as QueuedDelta?
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            var outcome: Any? = result
            var delta: Delta
            // Label 2 means the method was resumed after handleDelta. The delta was parked in
            // target, and result is the handled flag.
            if (label != 0 && label != 1) {
                delta = target as Delta
                ResultChecks.throwOnFailure(result)
            } else {
                // Label 1 means the method was resumed after applyDelta, whose result is the delta
                // to continue with.
                if (label != 0) {
                    ResultChecks.throwOnFailure(result)
                    delta = outcome as Delta
                } else {
                    ResultChecks.throwOnFailure(result)
                    val orchestrator = held as MDCoreDeltaHandlingOrchestrator
                    val timeline = MDCoreDeltaHandlingOrchestrator.getTimeline(orchestrator)
                    if (timeline != null) {
                        // queued must be non-null here, because the !! throws on a null extra.
                        val sequenceId = queued!!.delta.sequenceId
                        // Stage marking happens only when the orchestrator has a timeline, and
                        // only while holding that timeline's monitor.
                        synchronized(timeline) {
                            timeline.markStage(sequenceId, "DEQUEUED")
                        }
                    }
                    val logger = context as MDCoreDeltaProcessingLogger?
                    logger?.onStartLogger(null)
                    val eventLogger = orchestrator.eventLogger
                    val count = first as Int?
                    val startCount = count ?: (callback as Int?)
                    val number = block as Number?
                    val position = number?.toInt() ?: intState
                    eventLogger.onDeltaStart(startCount, queued!!.queuedAt, position)
                    delta = queued.delta
                    // Deltas that carry their own applicator go through the processor first
                    if (delta is ApplicatorDelta) {
                        val processor: MDCoreDeltaProcessor = orchestrator.processorSupplier.provide()
                        val applicator = delta.applicator as DeltaApplicator<*, *, *>
                        extra = null
                        label = 1
                        // If this suspends, the method returns and later re-enters at label 1 with
                        // the processed delta as its result.
                        outcome = processor.applyDelta(applicator, logger, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        delta = outcome as Delta
                    }
                }
                val applicator = second as DeltaApplicator<*, *, *>?
                if (applicator == null) {
                    val orchestrator = held as MDCoreDeltaHandlingOrchestrator
                    val eventLogger = orchestrator.eventLogger
                    val instanceKey = orchestrator.instanceKey
                    val number = guard as Number?
                    val sequenceId = number?.toLong() ?: delta.sequenceId
                    eventLogger.onHandlingStart(sequenceId, instanceKey, key, delta.typeName())
                    val orchestrator1 = held as MDCoreDeltaHandlingOrchestrator
                    if (orchestrator1.config.recordsDeltas && !orchestrator1.isShutDown) {
                        val recorder = orchestrator1.deltaRecorder
                        recorder?.record(delta, delta.sequenceId)
                    }
                }
                val orchestrator = held as MDCoreDeltaHandlingOrchestrator
                val applicatorTag = applicator?.logTag()
                val sequenceOverride = guard as Long?
                val hasApplicator = CommonOutlines.isNonNull(applicator)
                extra = null
                // The delta is parked here because label 2 cannot read it from a local after
                // resuming.
                target = delta
                label = 2
                outcome = orchestrator.handleDelta(delta, sequenceOverride, applicatorTag, this, hasApplicator)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // handled is the Boolean returned by handleDelta. The end events below log its
            // negation.
            val handled = CommonOutlines.unboxBoolean(outcome)
            val applicator = second as DeltaApplicator<*, *, *>?
            if (applicator != null) {
                val listener = (held as MDCoreDeltaHandlingOrchestrator).appliedListener
                listener?.onApplied(applicator, delta)
            }
            val orchestrator = held as MDCoreDeltaHandlingOrchestrator
            val eventLogger = orchestrator.eventLogger
            val count = first as Int?
            val endCount = count ?: (callback as Int?)
            val number = block as Number?
            val position = number?.toInt() ?: intState
            eventLogger.onDeltaEnd(endCount, delta.sequenceId, position)
            val fallbackCount = callback as Number?
            if (fallbackCount != null) {
                eventLogger.logCount(fallbackCount.toInt())
            }
            // The end event is chosen as follows. With no applicator it is onHandlingEnd. With an
            // applicator and an ordinary delta it is onApplicatorHandlingEnd. With an applicator
            // and an ApplicatorDelta or NoOpDelta it is onApplicatorDeltaEnd, which takes no
            // handled flag.
            if (applicator == null) {
                val instanceKey = orchestrator.instanceKey
                val override = guard as Number?
                val sequenceId = override?.toLong() ?: delta.sequenceId
                eventLogger.onHandlingEnd(count, sequenceId, instanceKey, key, !handled)
            } else if (delta !is ApplicatorDelta && delta !is NoOpDelta) {
                val instanceKey = orchestrator.instanceKey
                val override = guard as Number?
                val sequenceId = override?.toLong() ?: delta.sequenceId
                eventLogger.onApplicatorHandlingEnd(count, sequenceId, instanceKey, key, !handled)
            } else {
                val override = guard as Number?
                val sequenceId = override?.toLong() ?: delta.sequenceId
                eventLogger.onApplicatorDeltaEnd(count, sequenceId, key)
            }
            return Unit
        }

        val scope = context as CoroutineScopeHandle?
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var outcome: Any? = result
        val mutex: AsyncMutex
        val repository: HighlighterRepository
        val mediaId: String
        val info: HighlightInfo?
        val mutation: HighlightMutation?
        val applied: Boolean
        // Label 2 means the method was resumed after the function suspended. A failed result goes
        // to recover for an Exception and to fail for any other Throwable.
        if (label != 0 && label != 1) {
            applied = intState != 0
            info = extra as HighlightInfo?
            mutation = third as HighlightMutation?
            mediaId = second as String
            repository = first as HighlighterRepository
            mutex = guard as AsyncMutex
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Exception) {
                return recover(e, scope, mutex, repository, mediaId, info, mutation, applied)
            } catch (e: Throwable) {
                fail(e, scope, mutex, repository, mediaId, info, mutation, applied)
            }
        } else {
            val media: MediaItem?
            val mutationCallback: Callback2?
            val function: Function1<Any?, Any?>
            // Label 1 means the method was resumed after lock suspended. The locals come back from
            // the spill slots.
            if (label != 0) {
                function = held as Function1<Any?, Any?>
                mutationCallback = extra as Callback2?
                mediaId = third as String
                repository = second as HighlighterRepository
                media = first as MediaItem?
                mutex = guard as AsyncMutex
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                repository = target as HighlighterRepository
                mediaId = key!!
                // computeIfAbsent creates one mutex per media id on first use and returns that
                // same mutex on later calls. Mutations for one media id therefore run one at a
                // time. A null key throws at the !!.
                mutex = repository.mutexes.computeIfAbsent(mediaId, MutexFactory.INSTANCE)!!
                media = payload as MediaItem?
                mutationCallback = callback as Callback2?
                function = block as Function1<Any?, Any?>
                // Locals are spilled before locking so that label 1 can resume from them.
                context = scope
                guard = mutex
                first = media
                second = repository
                third = mediaId
                extra = mutationCallback
                held = function
                label = 1
                if (mutex.lock(null, this) === suspended) {
                    return suspended
                }
            }
            // Reading the media's highlight info can throw. The mutex is released before the error
            // is rethrown.
            info = try {
                if (media != null) media.model.highlightInfo else null
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
            mutation = try {
                HighlighterRepository.applyMutation(repository, media, info, mediaId, mutationCallback)
            } catch (e: Exception) {
                // Here no mutation is recorded as applied, so recover only logs, unlocks and
                // returns false.
                return recover(e, scope, mutex, repository, mediaId, info, null, false)
            } catch (e: Throwable) {
                fail(e, scope, mutex, repository, mediaId, info, null, false)
            }
            // A null mutation counts as not applied, and nothing will be reverted for it.
            applied = CommonOutlines.isNonNull(mutation)
            try {
                context = scope
                guard = mutex
                first = repository
                second = mediaId
                third = mutation
                extra = info
                held = null
                intState = if (applied) 1 else 0
                label = 2
                // The function receives this continuation. Its Boolean result says whether the
                // step after the mutation succeeded.
                outcome = function.invoke(this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                return recover(e, scope, mutex, repository, mediaId, info, mutation, applied)
            } catch (e: Throwable) {
                fail(e, scope, mutex, repository, mediaId, info, mutation, applied)
            }
        }
        // An outcome that is not a Boolean makes this cast throw, which routes to recover.
        val succeeded = try {
            outcome as Boolean
        } catch (e: Exception) {
            return recover(e, scope, mutex, repository, mediaId, info, mutation, applied)
        } catch (e: Throwable) {
            fail(e, scope, mutex, repository, mediaId, info, mutation, applied)
        }
        // Not applied: unlock and return the function's result. Applied and succeeded: the same.
        // Applied but failed: revert below, then return false.
        if (!applied || succeeded) {
            mutex.unlock(null)
            return succeeded
        }
        // The mutation was applied but the follow-up step reported failure: revert it
        try {
            if (ScopeChecks.isActive(scope) && mutation != null) {
                val session: UserSession = repository.userSession
                // The revert uses the repository's current info for the media and falls back to
                // the info read before mutating. It happens only while the scope is active.
                val state = HighlighterRepository.findHighlightInfo(repository, mediaId) ?: info
                mutation.revert(session, state)
            }
        } catch (e: Throwable) {
            // If the revert throws, the mutex is still released before the error propagates.
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return succeeded
    }

    /**
     * Turns an Exception into a false result. If the scope is no longer active, ensureActive
     * throws and the error goes to fail. Otherwise it logs a warning, reverts an applied mutation
     * while the scope is active, unlocks and returns false.
     */
    private fun recover(
        error: Exception,
        scope: CoroutineScopeHandle?,
        mutex: AsyncMutex,
        repository: HighlighterRepository,
        mediaId: String,
        info: HighlightInfo?,
        mutation: HighlightMutation?,
        applied: Boolean,
    ): Boolean {
        try {
            ScopeChecks.ensureActive(scope)
            Logs.warn("HighlighterRepository", error, "Highlighter mutation failed for media %s", mediaId)
        } catch (e: Throwable) {
            fail(e, scope, mutex, repository, mediaId, info, mutation, applied)
        }
        if (applied) {
            try {
                if (ScopeChecks.isActive(scope) && mutation != null) {
                    val session: UserSession = repository.userSession
                    val state = HighlighterRepository.findHighlightInfo(repository, mediaId) ?: info
                    mutation.revert(session, state)
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        mutex.unlock(null)
        return false
    }

    /**
     * Never returns. It reverts an applied mutation if the scope is active, then throws. The catch
     * releases the mutex and rethrows whatever arrived, so an error from the revert replaces the
     * original one.
     */
    private fun fail(
        error: Throwable,
        scope: CoroutineScopeHandle?,
        mutex: AsyncMutex,
        repository: HighlighterRepository,
        mediaId: String,
        info: HighlightInfo?,
        mutation: HighlightMutation?,
        applied: Boolean,
    ): Nothing {
        try {
            if (applied && ScopeChecks.isActive(scope) && mutation != null) {
                val session: UserSession = repository.userSession
                val state = HighlighterRepository.findHighlightInfo(repository, mediaId)
                mutation.revert(session, state ?: info)
            }
            throw error
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
    }
}
