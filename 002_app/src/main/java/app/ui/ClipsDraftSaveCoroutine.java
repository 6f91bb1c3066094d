/*
 * Runs one of two suspendable tasks, chosen by variant and fixed at construction. Variant 1 waits
 * for the foreground and a rate-limit permit, opens a performance marker annotated with the
 * previous result and fetcher state, runs the eligibility fetch on a dispatcher, then annotates
 * and closes the marker and emits the result to the collector. Variant 0 optionally checks the
 * draft's contents against the repository validator and then saves the draft through the data
 * source. create copies the captured values into a fresh instance bound to a receiver, and invoke
 * starts that instance. Locals that must outlive a suspension are parked in label, receiver, the
 * flags and count, and restored on resume.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipsDraftSaveCoroutine extends CoroutineBlock implements BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the first step, then the number of the
     * suspension last entered (1 to 5 for variant 1, 1 for variant 0).
     */
    public int label;
    /**
     * Set by create from the first invoke argument: the ResultCollector in variant 1, the List
     * handed to saveDraft in variant 0; cleared before the last suspension.
     */
    public Object receiver;
    // 1 runs the eligibility fetch, 0 runs the draft save.
    public final int variant;
    /**
     * The EligibilityFetcher in variant 1, the ClipsDraftRepository in variant 0.
     */
    public final Object owner;
    /**
     * The FetchReason in variant 1, the DraftContext in variant 0.
     */
    public final Object cause;
    /**
     * The retry state whose count is logged as "retry" in variant 1, the draft being saved in
     * variant 0.
     */
    public final Object item;
    /**
     * The backoff holder whose value is logged as "backoff_before" in variant 1, the DraftOptions
     * in variant 0.
     */
    public final Object options;
    /**
     * In variant 0 whether to validate before saving; in variant 1 it holds whether the fetch had
     * to wait for the foreground, kept across suspensions.
     */
    public boolean primaryFlag;
    /**
     * In variant 0 the draft count passed to saveDraft; in variant 1 it is set to 1 before the
     * fetch and restored after it.
     */
    public int count;
    /**
     * In variant 0 passed straight to saveDraft; in variant 1 it holds whether the rate-limit
     * permit came without waiting.
     */
    public boolean secondaryFlag;

    public ClipsDraftSaveCoroutine(ContinuationHandle continuation, ActionDispatcher37 retryState, CounterHolder10 backoffState, FetchReason reason, EligibilityFetcher fetcher) {
        super(2, continuation);
        this.variant = 1;
        this.owner = fetcher;
        this.cause = reason;
        this.item = retryState;
        this.options = backoffState;
    }

    public ClipsDraftSaveCoroutine(DraftContext draftContext, ClipsDraftRepository clipsDraftRepository, DraftOptions draftOptions, SchematizedClipsDraft draft, ContinuationHandle continuation, int count, boolean validate, boolean secondaryFlag) {
        super(2, continuation);
        this.variant = 0;
        this.primaryFlag = validate;
        this.owner = clipsDraftRepository;
        this.item = draft;
        this.count = count;
        this.options = draftOptions;
        this.cause = draftContext;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ClipsDraftSaveCoroutine clipsDraftSaveCoroutine;
        // Builds a new instance from the same captured values rather than reusing this one, so
        // each run starts at label 0 with clean flags; the casts undo the Object-typed fields per
        // variant.
        if (this.variant != 0) {
            clipsDraftSaveCoroutine = new ClipsDraftSaveCoroutine(continuation, (ActionDispatcher37) this.item, (CounterHolder10) this.options, (FetchReason) this.cause, (EligibilityFetcher) this.owner);
        } else {
            clipsDraftSaveCoroutine = new ClipsDraftSaveCoroutine((DraftContext) this.cause, (ClipsDraftRepository) this.owner, (DraftOptions) this.options, (SchematizedClipsDraft) this.item, continuation, this.count, this.primaryFlag, this.secondaryFlag);
        }
        // The receiver is only known here, so both constructors leave it unset.
        clipsDraftSaveCoroutine.receiver = obj;
        return clipsDraftSaveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast holds because the created instance comes from create above; resuming with Unit
        // starts the state machine from label 0.
        return ((ClipsDraftSaveCoroutine) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        Object outcome;
        // Variant 1 is the fetch pipeline, the else branch the draft save.
        if (this.variant != 0) {
            ResultCollector collector = (ResultCollector) this.receiver;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int state = this.label;
            int resumedCount = 1;
            // Each block ends at a suspension point; resuming jumps past the blocks already done.
            collect: {
                boolean waitedForForeground;
                boolean acquiredImmediately;
                fetch: {
                    rateLimit: {
                        foreground: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                // Reached for label 5, after the final emit resumed;
                                                // any failure passed in is thrown, otherwise the
                                                // pipeline is done.
                                                ResultUtils.rethrowIfFailure(obj);
                                                break collect;
                                            }
                                            // Label 4 resumes after the fetch, so every value
                                            // saved before it is read back before jumping to the
                                            // result handling.
                                            resumedCount = this.count;
                                            acquiredImmediately = this.secondaryFlag;
                                            waitedForForeground = this.primaryFlag;
                                            ResultUtils.rethrowIfFailure(obj);
                                            break fetch;
                                        }
                                        // Label 3 resumes with the rate limiter's answer in obj;
                                        // only the foreground flag needs restoring.
                                        waitedForForeground = this.primaryFlag;
                                        ResultUtils.rethrowIfFailure(obj);
                                        break rateLimit;
                                    }
                                    // Label 2 resumes after the status emit, before the rate
                                    // limiter is asked.
                                    waitedForForeground = this.primaryFlag;
                                    ResultUtils.rethrowIfFailure(obj);
                                    break foreground;
                                }
                                // Label 1 resumes with awaitForeground's answer in obj and falls
                                // through to unbox it below.
                                ResultUtils.rethrowIfFailure(obj);
                            } else {
                                ResultUtils.rethrowIfFailure(obj);
                                EligibilityFetcher fetcher = (EligibilityFetcher) this.owner;
                                // Storing the collector before each suspension lets a resumed run
                                // read it back from receiver on its first line.
                                this.receiver = collector;
                                this.label = 1;
                                result = EligibilityFetcher.awaitForeground(this, fetcher);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // True when the run had to wait for the foreground; logged later as
                            // "had_to_wait_for_foreground".
                            waitedForForeground = CollectionUtils4.unboxBoolean(result);
                            SourceEmitter sourceEmitter = ((EligibilityFetcher) this.owner).status;
                            this.receiver = collector;
                            // Saved because the local is lost if the emit below suspends; label 2
                            // and 3 restore it from here.
                            this.primaryFlag = waitedForForeground;
                            this.label = 2;
                            if (sourceEmitter.emit("aquiring ratelimit", this) == suspended) {
                                return suspended;
                            }
                        }
                        RateLimiter rateLimiter = ((EligibilityFetcher) this.owner).rateLimiter;
                        this.receiver = collector;
                        this.primaryFlag = waitedForForeground;
                        this.label = 3;
                        // The boolean result means the permit came without waiting; it is logged
                        // negated as "had_to_wait_for_rate_limit".
                        result = rateLimiter.acquire(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    acquiredImmediately = CollectionUtils4.unboxBoolean(result);
                    EligibilityFetcher fetcher = (EligibilityFetcher) this.owner;
                    String requestTag = CollectionUtils4.newRequestId();
                    Object reason = this.cause;
                    int retry = ((ActionDispatcher37) this.item).count;
                    long backoff = ((CounterHolder10) this.options).value;
                    fetcher.status.publish(StringTable3.lookupString(175));
                    // The shared counter gives each fetch its own marker instance; storing it on
                    // the fetcher lets every later annotation and the end call reach the same
                    // marker.
                    int instanceKey = EligibilityFetcher.markerCounter.incrementAndGet();
                    fetcher.markerInstanceKey = instanceKey;
                    QuickPerformanceLogger quickPerformanceLogger = fetcher.performanceLogger;
                    TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                    Preconditions.checkIndex(quickPerformanceLogger, 0);
                    // The request tag is attached to the marker start, the trace annotation and
                    // the fetch itself, tying the three together.
                    quickPerformanceLogger.markerStartWithCancelPolicy(238960560, false, instanceKey, -1L, timeUnit, requestTag);
                    MapUtils.annotateTrace(quickPerformanceLogger, requestTag, 238960560, instanceKey);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "stack", "capi");
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "reason", reason.toString());
                    int keyForCarrier = fetcher.markerInstanceKey;
                    StateHolder lastResult = fetcher.lastResult;
                    CarrierEligibility previous = (CarrierEligibility) lastResult.getValue();
                    // With no previous result the carrier id is logged as -1, and the two hashes
                    // below as null.
                    quickPerformanceLogger.markerAnnotate(238960560, keyForCarrier, "prev_carrier_id", previous == null ? -1 : previous.normalEligibility.carrierId);
                    int keyForNormalHash = fetcher.markerInstanceKey;
                    CarrierEligibility previous2 = (CarrierEligibility) lastResult.getValue();
                    quickPerformanceLogger.markerAnnotate(238960560, keyForNormalHash, "prev_eligibility_hash_normal", previous2 == null ? null : previous2.normalEligibility.eligibilityHash);
                    int keyForBasicHash = fetcher.markerInstanceKey;
                    CarrierEligibility previous3 = (CarrierEligibility) lastResult.getValue();
                    quickPerformanceLogger.markerAnnotate(238960560, keyForBasicHash, "prev_eligibility_hash_basic", previous3 == null ? null : previous3.basicEligibility.eligibilityHash);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "retry", retry);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "backoff_before", backoff);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, StringTable5.getString(201), fetcher.tracedValue);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "cache_occupancy", fetcher.cache.size());
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "unknown_state_headstart", fetcher.unknownStateHeadstart);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "had_to_wait_for_foreground", waitedForForeground);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "allowed_run_in_background", fetcher.allowedRunInBackground);
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "is_background_at_capi_call", StringResolver2.isTrue((Boolean) AppForegroundState.isBackgrounded.getValue()));
                    quickPerformanceLogger.markerAnnotate(238960560, fetcher.markerInstanceKey, "had_to_wait_for_rate_limit", !acquiredImmediately);
                    // Everything the result handling needs is parked before the fetch, which may
                    // suspend at label 4.
                    this.receiver = collector;
                    this.primaryFlag = waitedForForeground;
                    this.secondaryFlag = acquiredImmediately;
                    this.count = 1;
                    this.label = 4;
                    // Runs the fetch for the reason and request tag on a dispatcher from the
                    // shared pool; the value that comes back is used as the CarrierEligibility.
                    result = CoroutineLauncher.runWithContext(this, AppCoroutineDispatchers.shared.dispatcherFor(2103594236, 3), new ActionParams8(reason, fetcher, requestTag, null, 50));
                    if (result == suspended) {
                        return suspended;
                    }
                }
                CarrierEligibility eligibility = (CarrierEligibility) result;
                EligibilityFetcher fetcher = (EligibilityFetcher) this.owner;
                fetcher.status.publish("success");
                int instanceKey = fetcher.markerInstanceKey;
                // A key of 0 means no marker is open, so annotating and ending are skipped.
                if (instanceKey != 0) {
                    QuickPerformanceLogger quickPerformanceLogger2 = fetcher.performanceLogger;
                    ServerKeyResponse serverKeyResponse = eligibility.normalEligibility;
                    quickPerformanceLogger2.markerAnnotate(238960560, instanceKey, "carrier_id", serverKeyResponse.carrierId);
                    quickPerformanceLogger2.markerAnnotate(238960560, fetcher.markerInstanceKey, "is_dogfooding", eligibility.isDogfooding);
                    // The refresh TTL is logged scaled by 1000, so a value of 60 is logged as
                    // 60000.
                    quickPerformanceLogger2.markerAnnotate(238960560, fetcher.markerInstanceKey, "ttl_refresh", serverKeyResponse.ttlRefresh * 1000L);
                    quickPerformanceLogger2.markerAnnotate(238960560, fetcher.markerInstanceKey, "ttl_usability", eligibility.ttlUsability);
                    int keyForNormalHash = fetcher.markerInstanceKey;
                    String str = serverKeyResponse.eligibilityHash;
                    // Unlike the prev_ hashes, missing new hashes are logged as empty strings
                    // rather than null.
                    if (str == null) {
                        str = "";
                    }
                    quickPerformanceLogger2.markerAnnotate(238960560, keyForNormalHash, "eligibility_hash_normal", str);
                    int keyForBasicHash = fetcher.markerInstanceKey;
                    String str2 = eligibility.basicEligibility.eligibilityHash;
                    quickPerformanceLogger2.markerAnnotate(238960560, keyForBasicHash, "eligibility_hash_basic", str2 != null ? str2 : "");
                    quickPerformanceLogger2.markerAnnotate(238960560, fetcher.markerInstanceKey, "fast_hash", eligibility.fastHash);
                    quickPerformanceLogger2.markerEnd(238960560, fetcher.markerInstanceKey, (short) 2);
                    // Resetting to 0 marks the marker as closed, which the check above relies on.
                    fetcher.markerInstanceKey = 0;
                }
                // The collector is no longer needed once the last emit starts, so it is not kept.
                this.receiver = null;
                this.primaryFlag = waitedForForeground;
                this.secondaryFlag = acquiredImmediately;
                this.count = resumedCount;
                this.label = 5;
                // Label 5 is the last suspension; when it resumes the run ends through the label 5
                // case at the top.
                if (collector.emit(eligibility, this) == suspended) {
                    return suspended;
                }
            }
            // The fetch variant always completes with Unit; the result goes out only through the
            // collector.
            outcome = Unit.INSTANCE;
        } else {
            List list = (List) this.receiver;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Label 1 means saveDraft suspended and has now resumed; its result arrives in obj and
            // is returned unchanged.
            if (this.label != 0) {
                ResultUtils.rethrowIfFailure(obj);
                return obj;
            }
            ResultUtils.rethrowIfFailure(obj);
            // Validation runs only when requested; a draft whose contents fail the repository
            // validator throws before anything is saved.
            if (this.primaryFlag) {
                Function1 function1 = ((ClipsDraftRepository) this.owner).validator;
                if (!HashUtils3.matches(((SchematizedClipsDraft) this.item).contents, function1)) {
                    throw ViewUtils.newFailure();
                }
            }
            IgClipsDraftDataSource igClipsDraftDataSource = ((ClipsDraftRepository) this.owner).dataSource;
            int draftCount = this.count;
            SchematizedClipsDraft draft = (SchematizedClipsDraft) this.item;
            DraftOptions draftOptions = (DraftOptions) this.options;
            DraftContext draftContext = (DraftContext) this.cause;
            DraftOperation operation = DraftOperation.SAVE;
            boolean flag = this.secondaryFlag;
            // The list is held in a local, so the receiver is cleared before the save may suspend.
            this.receiver = null;
            this.label = 1;
            // The operation is always SAVE; a non-suspended result is returned directly as the
            // outcome.
            outcome = ClipsDraftDataSource.saveDraft(operation, draftContext, igClipsDraftDataSource, draftOptions, draft, list, this, draftCount, flag);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return outcome;
    }
}
