/*
 * Runs seven different suspendable jobs through one state machine. Each instance keeps its inputs
 * in the generic slots context, secondary, primary, owner, session and index, and invokeSuspend
 * branches on variant to pick the job, with label marking where it last suspended. Variant 0 crops
 * a captured document photo, writes it as a JPEG shrunk to a size limit, runs an optional OCR
 * readability check and launches follow-up actions. Variant 1 feeds media items through a
 * comparison flow into a downstream collector, variants 2 and 4 collect flows built from derived
 * snapshot state, variant 3 runs a task and reports progress, variant 5 loads items into Compose
 * state, and any other variant loads a snapshot with a pause after each attempt. create copies the
 * slots into a fresh instance for a new completion, invoke starts that copy, and invokeSuspend is
 * re-entered after each suspension, restoring what it needs from the slots it filled before
 * suspending.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.logging.AuthenticityUploadMedium;
import com.facebook.smartcapture.logging.InMemoryLogger$LogEntryBuilder;
import com.facebook.smartcapture.presenter.CapturePresenter$OcrReadabilityCheck;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend block shared by several coroutines; {@link #variant} selects which one runs.
 */
public final class CaptureCoroutine extends SuspendLambda implements SuspendBlock {
    /**
     * Resume point inside the selected block; 0 means the block has not started yet. invokeSuspend
     * writes it just before each suspending call so that, when resumed with the call's result, it
     * skips the work already done instead of repeating it. In variant 0 the values 1 to 9 each
     * mark a distinct awaited step, and 7, 8 and 9 follow the file, I/O and state error handlers.
     */
    public int label;
    /**
     * Fixed at construction and passed on unchanged by create, so a copy runs the same block.
     * Values 0 to 5 each have their own branch in create and invokeSuspend; any other value is
     * treated as the snapshot-loading job, whose constructor sets it to 6.
     */
    public final int variant;
    /**
     * Final slot whose type depends on variant: the CaptureHandler in variant 0, Resources in
     * variant 1, the ExecutionTask in variant 3, the error-message MutableState in variant 5 and
     * the SnapshotSource in the snapshot variant. Variants 2 and 4 pass it into their collectors
     * without reading it themselves.
     */
    public final Object context;
    /**
     * Final slot: the Photo in variant 0, the item List in variant 1, the AtomicInteger completion
     * counter in variant 3, the state holding the current index in variant 4, the items
     * MutableState in variant 5 and the SnapshotKey in the snapshot variant. create hands the same
     * reference to each copy, so variant 3 copies made from one instance all count into one
     * counter.
     */
    public final Object secondary;
    /**
     * Mutable slot. Besides an input (the executor argument in variant 3, the LazyListState in
     * variant 4, the SnapshotLoader in the snapshot variant), it holds values that must survive a
     * suspension: the items state in variant 5, the cache map in variant 1 and the OCR readability
     * check in variant 0.
     */
    public Object primary;
    /**
     * Mutable slot: the coroutine scope that create stores in variant 0, the UserSession in
     * variant 1, the optional progress callback in variant 3, the loading-flag MutableState in
     * variant 5 and the RetryPolicy in the snapshot variant. Variant 0 nulls it before each
     * suspension, since the scope is read at the start of the block and used to build the OCR
     * check.
     */
    public Object owner;
    /**
     * Integer slot: the item index in variant 1, the expected task total in variant 3, the target
     * list index in variant 4, the publisher index in variant 5 and the attempt number in the
     * snapshot variant. Variant 0 reuses it to carry the mapped rotation across its suspensions.
     */
    public int index;
    /**
     * Mutable slot: the downstream FlowCollector that create stores in variant 1, the
     * SuspendExecutor in variant 3, the UserSession in variant 5, the loaded value parked during
     * the retry pause in the snapshot variant, and the capture screen kept across suspensions in
     * variant 0.
     */
    public Object session;

    /**
     * Builds a variant 1 block from resources, session, item list and index. The session slot is
     * left empty here; create fills it with the receiver value, which invokeSuspend later casts to
     * the downstream FlowCollector, so the block is meant to run through a copy made by create.
     */
    public CaptureCoroutine(Resources resources, UserSession session, Continuation completion, ImmutableItemList items, int index) {
        variant = 1;
        secondary = items;
        owner = session;
        context = resources;
        this.index = index;
        // Arity 2 matches the two-argument invoke, which takes the receiver value and the
        // completion.
        super(2, completion);
    }

    /**
     * Shared constructor used by create for variants 2, 3 and 4, which carry all six slots. The
     * caller chooses the variant number, and nothing here checks that the slot contents match the
     * types that variant's branch casts them to.
     */
    public CaptureCoroutine(Object primary, Object secondary, Object context, Object session, Object owner, Continuation completion, int index, int variant) {
        this.variant = variant;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.session = session;
        this.owner = owner;
        // Every slot of this object is assigned before the superclass constructor runs, in the
        // same order used by the other constructors.
        super(2, completion);
    }

    /**
     * Snapshot-loading constructor: the loader goes into primary, the policy into owner, the key
     * into secondary, the source into context and the attempt number into index, which are the
     * same slots create copies and invokeSuspend reads back.
     */
    public CaptureCoroutine(SnapshotSource source, Continuation completion, SnapshotKey key, RetryPolicy policy, SnapshotLoader loader, int attempt) {
        variant = 6;
        primary = loader;
        owner = policy;
        secondary = key;
        context = source;
        index = attempt;
        super(2, completion);
    }

    /**
     * Variant 5 constructor. The three MutableState objects land in owner (loading flag), context
     * (error message) and secondary (item list), matching the order in which invokeSuspend sets
     * loading, clears the error and fills the items.
     */
    public CaptureCoroutine(MutableState loadingState, MutableState errorState, MutableState itemsState, UserSession session, Continuation completion, int index) {
        variant = 5;
        this.session = session;
        this.index = index;
        owner = loadingState;
        context = errorState;
        secondary = itemsState;
        super(2, completion);
    }

    /**
     * Variant 0 constructor. It keeps only the handler and the photo; create then stores the scope
     * in owner, and primary, session and index stay empty until invokeSuspend uses them to save
     * state across suspensions.
     */
    public CaptureCoroutine(Photo photo, CaptureHandler handler, Continuation completion) {
        variant = 0;
        context = handler;
        secondary = photo;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The checks run 0, 1, then 2 through 5, the same dispatch order invokeSuspend uses, and
        // anything left over falls to the snapshot branch.
        int kind = variant;
        if (kind != 0) {
            if (kind != 1) {
                Object sessionValue;
                Object primaryValue;
                Object contextValue;
                Object ownerValue;
                int indexValue;
                Object secondaryValue;
                int variantValue;
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Any variant outside 0 to 5 is rebuilt through the snapshot
                                // constructor, which gives the copy variant 6 whatever number this
                                // instance carried.
                                SnapshotLoader loader = (SnapshotLoader) primary;
                                RetryPolicy policy = (RetryPolicy) owner;
                                SnapshotKey key = (SnapshotKey) secondary;
                                SnapshotSource source = (SnapshotSource) context;
                                int attempt = index;
                                return new CaptureCoroutine(source, completion, key, policy, loader, attempt);
                            }
                            // The variant 5 copy keeps the same three state objects and session,
                            // so a restarted load updates the same loading, error and item states.
                            UserSession userSession = (UserSession) session;
                            int publisherIndex = index;
                            MutableState loadingState = (MutableState) owner;
                            MutableState errorState = (MutableState) context;
                            MutableState itemsState = (MutableState) secondary;
                            return new CaptureCoroutine(loadingState, errorState, itemsState, userSession, completion, publisherIndex);
                        }
                        // Variants 2, 3 and 4 differ only in the variant number passed on; all
                        // three gather the six slots here and share the generic constructor call
                        // below.
                        indexValue = index;
                        primaryValue = primary;
                        secondaryValue = secondary;
                        contextValue = context;
                        sessionValue = session;
                        ownerValue = owner;
                        variantValue = 4;
                    } else {
                        sessionValue = session;
                        primaryValue = primary;
                        contextValue = context;
                        ownerValue = owner;
                        indexValue = index;
                        secondaryValue = secondary;
                        variantValue = 3;
                    }
                } else {
                    ownerValue = owner;
                    primaryValue = primary;
                    secondaryValue = secondary;
                    indexValue = index;
                    sessionValue = session;
                    contextValue = context;
                    variantValue = 2;
                }
                // The generic constructor takes index and variant as its last two arguments, so
                // this call must keep that order or the copy would run the wrong block.
                return new CaptureCoroutine(primaryValue, secondaryValue, contextValue, sessionValue, ownerValue, completion, indexValue, variantValue);
            }
            // Variant 1 copy: the inputs are passed through its own constructor, and the receiver
            // is stored afterwards because that constructor has no parameter for it.
            ImmutableItemList items = (ImmutableItemList) secondary;
            UserSession userSession = (UserSession) owner;
            Resources resources = (Resources) context;
            int itemIndex = index;
            CaptureCoroutine coroutine = new CaptureCoroutine(resources, userSession, completion, items, itemIndex);
            // The receiver passed to invoke becomes the downstream FlowCollector that the variant
            // 1 branch emits the empty state to and hands to its analytics collector.
            coroutine.session = value;
            return coroutine;
        }
        // Variant 0 copy: only the handler and photo are inputs, matching the two-slot
        // constructor.
        CaptureHandler handler = (CaptureHandler) context;
        Photo photo = (Photo) secondary;
        CaptureCoroutine coroutine = new CaptureCoroutine(photo, handler, completion);
        // The receiver becomes the coroutine scope that the variant 0 branch later passes to the
        // OCR readability check.
        coroutine.owner = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Obtains a continuation from Inlines.createContinuation with the completion, the receiver
        // and this instance, casts it back to this class and starts it with Unit as the first
        // result. The returned object is either the block's result or COROUTINE_SUSPENDED, which
        // tells the caller the block will resume later through its completion.
        return ((CaptureCoroutine) Inlines.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs one step of the selected block. On the first call label is 0; on each later call
        // result carries the value or failure of the call that suspended. Returning
        // COROUTINE_SUSPENDED hands control back to the caller, and any other return completes the
        // coroutine. The outer catch rethrows every throwable unchanged, including checked ones.
        try {
            Object value = result;
            int kind = variant;
            // Leaving the finished block returns Unit. Leaving resumeCompleted first rethrows a
            // failure held in result; blocks jump there when they resume from their last
            // suspension and have nothing left to do.
            finished: {
                resumeCompleted: {
                    if (kind != 0) {
                        if (kind != 1) {
                            CoroutineSingletons suspended;
                            int nextLabel;
                            Flow flow;
                            FlowCollector collector;
                            if (kind != 2) {
                                if (kind == 3) {
                                    // Variant 3: runs one task through the executor and, once it
                                    // has its outcome, advances the shared counter and reports
                                    // progress. The outcome is returned as the block's result.
                                    Object outcome = value;
                                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label != 0) {
                                        // Resumed after execute: the task's outcome arrives as
                                        // result and is already in outcome through value, so only
                                        // a failure needs to be checked.
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        SuspendExecutor executor = (SuspendExecutor) session;
                                        Object argument = primary;
                                        ExecutionTask task = (ExecutionTask) context;
                                        // label is set before the call so that, if execute
                                        // suspends, the resume takes the branch above instead of
                                        // running the task a second time.
                                        label = 1;
                                        outcome = executor.execute(task, argument, this);
                                        if (outcome == suspendedMarker) {
                                            return suspendedMarker;
                                        }
                                    }
                                    // owner holds an optional Function1 progress callback; the
                                    // outcome is returned the same way whether or not progress is
                                    // reported.
                                    Function1 onProgress = (Function1) owner;
                                    if (onProgress != null) {
                                        // Progress is reported only when a callback exists and the
                                        // total is positive, which keeps the division away from
                                        // zero. The counter is incremented before dividing and is
                                        // shared by all copies, so with a total of 4 the third
                                        // task to finish reports 3 / 4 = 0.75, whichever copy it
                                        // ran in.
                                        int total = index;
                                        if (total > 0) {
                                            float progress = (float) ((AtomicInteger) secondary).incrementAndGet() / total;
                                            onProgress.invoke(new Float(progress));
                                            return outcome;
                                        }
                                    }
                                    return outcome;
                                }
                                if (kind != 4) {
                                    if (kind != 5) {
                                        // Snapshot variant: state 0 loads, state 1 has the load
                                        // result and may pause, and any later state returns the
                                        // value saved before the pause.
                                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                // Resumed after the retry pause: the loaded value
                                                // was parked in session, because value is about to
                                                // hold the pause's own result instead.
                                                Object loaded = session;
                                                ResultKt.throwOnFailure(result);
                                                return loaded;
                                            }
                                            ResultKt.throwOnFailure(result);
                                        } else {
                                            ResultKt.throwOnFailure(result);
                                            // The slots are read into locals only to pass them to
                                            // load; attempt and policy are read again below
                                            // because, after a resume, these locals no longer
                                            // exist.
                                            SnapshotLoader loader = (SnapshotLoader) primary;
                                            RetryPolicy policy = (RetryPolicy) owner;
                                            SnapshotKey key = (SnapshotKey) secondary;
                                            SnapshotSource source = (SnapshotSource) context;
                                            int attempt = index;
                                            label = 1;
                                            // SnapshotLoader.load receives every input plus this
                                            // continuation. If it completes without suspending,
                                            // its value falls straight through to the retry check
                                            // in the same call; otherwise the retry check runs on
                                            // resume with result as the value.
                                            value = SnapshotLoader.load(source, this, key, policy, loader, attempt);
                                            if (value == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        }
                                        // With maxAttempts 3, attempts 1 and 2 pause for
                                        // retryDelayMs after loading and then return the loaded
                                        // value, while attempt 3 returns at once. The pause
                                        // follows the load whatever it returned, since value is
                                        // not inspected here.
                                        int attempt = index;
                                        RetryPolicy policy = (RetryPolicy) owner;
                                        // Wait before the next attempt while attempts remain.
                                        if (attempt < policy.maxAttempts) {
                                            int retryDelayMs = policy.retryDelayMs;
                                            // retryDelayMs is turned into a kotlin Duration in
                                            // milliseconds, and delayFor receives that Duration as
                                            // its long form.
                                            long delay = DurationHelpers.toDuration(DurationUnit.MILLISECONDS, retryDelayMs);
                                            // session keeps the loaded value across the pause,
                                            // because the resume result would otherwise replace it
                                            // in value.
                                            session = value;
                                            label = 2;
                                            if (Delays.delayFor(this, delay) == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        }
                                        return value;
                                    }
                                    // Variant 5: marks loading, clears any earlier error, fetches
                                    // items and then stores either the list or the failure
                                    // message, resetting the loading flag on both outcomes.
                                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    Throwable failure;
                                    loadFailed: {
                                        MutableState itemsState;
                                        if (label != 0) {
                                            // Resumed after fetchItems: the items state was saved
                                            // in primary because locals do not survive suspension.
                                            // A failed fetch surfaces here through throwOnFailure
                                            // and is routed to the error state like any other
                                            // Exception.
                                            itemsState = (MutableState) primary;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break loadFailed;
                                            }
                                        } else {
                                            ResultKt.throwOnFailure(result);
                                            // These two writes sit outside the catch blocks, so an
                                            // exception while setting the loading flag or clearing
                                            // the error leaves this block instead of becoming an
                                            // error message.
                                            Inlines.setBooleanValue((MutableState) owner, true);
                                            ((MutableState) context).setValue(null);
                                            DevToolV2Service service;
                                            Object targetState;
                                            try {
                                                UserSession userSession = (UserSession) session;
                                                int publisherIndex = index;
                                                // A new DevToolV2Service is built for each run from
                                                // the session and publisher index; an exception from
                                                // its constructor is reported through the error
                                                // state just as a fetch failure would be.
                                                service = new DevToolV2Service(userSession, publisherIndex);
                                                targetState = secondary;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break loadFailed;
                                            }
                                            itemsState = (MutableState) targetState;
                                            try {
                                                // primary is written before label and the call so
                                                // that the items state is already saved if
                                                // fetchItems suspends.
                                                primary = itemsState;
                                                label = 1;
                                                value = service.fetchItems(this);
                                                if (value == suspendedMarker) {
                                                    return suspendedMarker;
                                                }
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break loadFailed;
                                            }
                                        }
                                        try {
                                            // The fetch result is cast to List; a
                                            // ClassCastException here is also an Exception and
                                            // goes to the error path. On success the loading flag
                                            // is cleared after the items are set.
                                            itemsState.setValue((List) value);
                                            StateHelpers.clearFlag(owner);
                                            break finished;
                                        } catch (Exception caught) {
                                            failure = caught;
                                        }
                                    }
                                    // Only Exception subclasses are caught and routed here. A
                                    // failure without a message is shown as the fixed text
                                    // "Unknown error".
                                    MutableState errorState = (MutableState) context;
                                    String message = failure.getMessage();
                                    errorState.setValue(message == null ? "Unknown error" : message);
                                    // clearFlag runs on this path as on the success path, so the
                                    // loading state is reset after a failed fetch too.
                                    StateHelpers.clearFlag(owner);
                                    break finished;
                                }
                                // Variant 4: waits for the derived readiness state to pass the
                                // predicate, calls A05 on the list state when the current index
                                // differs from the target, then collects a flow of the index state
                                // into IndexCollector. nextLabel is the label written before that
                                // final collect.
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = label;
                                nextLabel = 3;
                                scrolled: {
                                    if (state != 0) {
                                        if (state != 1) {
                                            // State 2 means A05 has returned after suspending, so
                                            // only its result needs checking. State 3, written
                                            // before the final collect, and any other value end
                                            // the block through resumeCompleted.
                                            if (state == 2) {
                                                ResultKt.throwOnFailure(result);
                                                break scrolled;
                                            }
                                            break resumeCompleted;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        Object listSource = primary;
                                        // The readiness state is derived from the list state in
                                        // primary through ListReadyLambda, and FlowOperators.first
                                        // suspends until ReadyPredicate accepts one of its values,
                                        // so the index check below runs only after that point.
                                        DerivedState readyState = SnapshotHelpers.createDerivedState(new ListReadyLambda(listSource, 27));
                                        ReadyPredicate predicate = new ReadyPredicate(12, null);
                                        label = 1;
                                        if (FlowOperators.first(this, predicate, readyState) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Reads the value of the state held in secondary as an int.
                                    // When it already equals index the A05 call and its suspension
                                    // are skipped: current 3 and target 3 go straight to
                                    // collecting, while current 0 and target 3 call A05 with 3 and
                                    // 0 first.
                                    int currentIndex = Inlines.intValue(Inlines.stateValue(secondary));
                                    int targetIndex = index;
                                    if (currentIndex != targetIndex) {
                                        LazyListState listState = (LazyListState) primary;
                                        label = 2;
                                        LazyListStateCompanion companion = LazyListState.A0Q;
                                        if (listState.A05(this, targetIndex, 0) == suspended) {
                                            return suspended;
                                        }
                                    }
                                }
                                // The collected flow comes from a state derived from secondary, so
                                // later changes to that state reach the collector; context, owner
                                // and session go into IndexCollector without being read by this
                                // block.
                                Object indexSource = secondary;
                                flow = FlowHelpers.toFlow(SnapshotHelpers.createDerivedState(new IndexStateLambda(indexSource, 55)));
                                Object contextValue = context;
                                Object sessionValue = session;
                                Object ownerValue = owner;
                                collector = new IndexCollector(7, contextValue, ownerValue, sessionValue);
                            } else {
                                // Variant 2: one suspension point, collecting a flow derived from
                                // owner into FlowEmitter2. A resume at label 1 means the collect
                                // has returned, and the block ends through resumeCompleted.
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int state = label;
                                nextLabel = 1;
                                if (state != 0) {
                                    break resumeCompleted;
                                }
                                ResultKt.throwOnFailure(result);
                                Object valueSource = owner;
                                flow = FlowHelpers.toFlow(SnapshotHelpers.createDerivedState(new DerivedValueLambda(valueSource, 46)));
                                Object primaryValue = primary;
                                Object secondaryValue = secondary;
                                int indexValue = index;
                                Object sessionValue = session;
                                Object contextValue = context;
                                // FlowEmitter2 receives index, 0 and the four object slots; apart
                                // from owner, this branch reads none of them itself.
                                collector = new FlowEmitter2(indexValue, 0, contextValue, sessionValue, primaryValue, secondaryValue);
                            }
                            // Shared tail for variants 2 and 4: label is set before collect so
                            // that a resume after the collection finishes goes straight to the
                            // final result check.
                            label = nextLabel;
                            if (flow.collect(collector, this) == suspended) {
                                return suspended;
                            }
                            break finished;
                        }
                        // Variant 1: session holds the downstream collector stored by create. An
                        // empty list emits ChartDataEmptyState and ends; otherwise the items'
                        // texts become a key set, a comparison flow is built from it, and
                        // ScrollAnalyticsCollector collects that flow while also holding the
                        // downstream collector.
                        FlowCollector downstream = (FlowCollector) session;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        java.util.Map cache;
                        collected: {
                            Throwable error;
                            if (state != 0) {
                                // Label 1 is the empty-list emit, whose resume needs nothing but
                                // the result check.
                                if (state == 1) {
                                    break resumeCompleted;
                                }
                                // Resumed after the analytics collection: the cache map was parked
                                // in primary. It is cleared whether the collection ended normally
                                // or with a failure, and a failure is rethrown after clearing.
                                cache = (java.util.Map) primary;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break collected;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                List items = (List) secondary;
                                // An empty list emits one value and creates no event bus,
                                // registry, cache or flow.
                                if (items.isEmpty()) {
                                    ChartDataEmptyState emptyState = ChartDataEmptyState.INSTANCE;
                                    // session is nulled before suspending because downstream is
                                    // already held in a local and the field would otherwise keep
                                    // the collector reachable from this object.
                                    session = null;
                                    label = 1;
                                    if (downstream.emit(emptyState, this) == suspended) {
                                        return suspended;
                                    }
                                    break finished;
                                }
                                UserSession userSession = (UserSession) owner;
                                // The event bus and registry are both looked up from the same user
                                // session stored in owner.
                                SessionEventBus eventBus = SessionEventBus.getInstance(userSession);
                                Registry registry = Registry.getInstance(userSession);
                                ArrayList keys = Inlines.newArrayList();
                                // For each item, its raw text and TextNormalizer.normalize(text,
                                // text) are paired and added to keys; toSet then removes repeats,
                                // so items sharing a text do not add duplicate entries to the key
                                // set.
                                for (MediaItem item : (List<MediaItem>) items) {
                                    String text = item.text;
                                    ListHelpers.addAll(CommonHelpers.pairOf(text, TextNormalizer.normalize(text, text)), keys);
                                }
                                java.util.Set keySet = IterableHelpers.toSet(keys);
                                cache = Inlines.newLinkedHashMap();
                                // EffectBlock receives the event bus and key set,
                                // MediaPerformanceComparator.create wraps it into a call, and
                                // FlowBuilders.build turns that call into a flow with the default
                                // dispatcher size and -1.
                                ApiCallable call = MediaPerformanceComparator.create(new EffectBlock(eventBus, keySet, null, 27));
                                try {
                                    Flow source = FlowBuilders.build(DispatcherConfig.DEFAULT_SIZE, call, -1);
                                    Resources resources = (Resources) context;
                                    int itemIndex = index;
                                    // The collector receives the same cache map this block clears
                                    // after collection ends, along with the items, the downstream
                                    // collector and the item index.
                                    ScrollAnalyticsCollector analyticsCollector = new ScrollAnalyticsCollector(resources, registry, cache, items, downstream, itemIndex, 0);
                                    session = null;
                                    primary = cache;
                                    label = 2;
                                    // session is nulled and the cache saved in primary before
                                    // label 2, so the resume can find the map to clear it.
                                    if (source.collect(analyticsCollector, this) == suspended) {
                                        return suspended;
                                    }
                                    break collected;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }
                            // Failure path: the cache is emptied before the error propagates,
                            // matching the cleanup on the success path below.
                            cache.clear();
                            throw error;
                        }
                        // Success path: the cache map is emptied once collection has finished.
                        cache.clear();
                        break finished;
                    }
                    // Variant 0: owner is the scope stored by create. The nested labeled blocks
                    // serve as exits: FileNotFoundException, IOException and IllegalStateException
                    // each have their own handler, failed and failedHoldingCheck handle any other
                    // throwable, and releaseCheck cancels the OCR check's job before finishing.
                    CaptureCoroutineScope scope = (CaptureCoroutineScope) owner;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    // check starts null and is set once an OCR readability check exists. Before
                    // each later suspension it is stored in primary, and the exit paths that
                    // follow either cancel its job or leave it null.
                    CapturePresenter$OcrReadabilityCheck check = null;
                    Throwable failure;
                    failedHoldingCheck: {
                        failed: {
                            releaseCheck: {
                                FileNotFoundException fileError;
                                fileNotFound: {
                                    fileNotFoundCaught: {
                                        IOException ioError;
                                        ioFailed: {
                                            ioFailedCaught: {
                                                IllegalStateException stateError;
                                                stateInvalid: {
                                                    stateInvalidCaught: {
                                                        noBytesHandled: {
                                                            noBitmapHandled: {
                                                                int rotation;
                                                                Object screen;
                                                                checkFinished: {
                                                                    // label selects the step: 0 starts the capture work,
                                                                    // 1 to 3 resume after the early-exit launches, 4
                                                                    // after the post-capture pause, 5 after the OCR
                                                                    // check, 6 after the result launch, and higher
                                                                    // values after the error launches.
                                                                    switch (state) {
                                                                        case 0:
                                                                            {
                                                                                ResultKt.throwOnFailure(result);
                                                                                CaptureHandler handler = (CaptureHandler) context;
                                                                                // The screen is read from handler.posterRef and can
                                                                                // be null; then ShoppingFlowLambda built with 3 runs
                                                                                // on the handler's dispatcher and the block ends
                                                                                // without touching the photo or writing any file.
                                                                                CaptureScreen captureScreen = (CaptureScreen) handler.posterRef.get();
                                                                                screen = captureScreen;
                                                                                if (screen == null) {
                                                                                    CoroutineContext dispatcher = handler.dispatcher;
                                                                                    ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 3);
                                                                                    owner = null;
                                                                                    session = null;
                                                                                    label = 1;
                                                                                    // The launch is awaited like a suspending call; if
                                                                                    // it suspends, label 1 sends the resume straight to
                                                                                    // resumeCompleted.
                                                                                    if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                    break finished;
                                                                                }
                                                                                noBytes: {
                                                                                    noBitmap: {
                                                                                        IdCaptureConfig config;
                                                                                        String path;
                                                                                        Photo photo;
                                                                                        Bitmap bitmap;
                                                                                        CapturePresenter$OcrReadabilityCheck createdCheck;
                                                                                        checkCreated: {
                                                                                            OcrRequest ocrRequest;
                                                                                            try {
                                                                                                try {
                                                                                                    if (false) {
                                                                                                        throw (FileNotFoundException) null;
                                                                                                    }
                                                                                                    IdCaptureConfig captureConfig = config = handler.config;
                                                                                                    // The output path comes from the document side and
                                                                                                    // the config; the same path is written, measured,
                                                                                                    // deleted and rewritten by the resize loop below and
                                                                                                    // then handed to handleCroppedImage.
                                                                                                    path = PathResolver.resolvePath(handler.documentSide, captureConfig);
                                                                                                    // The upload medium is recorded before any decoding:
                                                                                                    // the CAPTURING_AUTOMATIC state maps to SC_V2_AUTO
                                                                                                    // and any other state to CAMERA_MANUAL.
                                                                                                    CaptureHandler.recordUploadMedium(handler.state
                                                                                                            == CaptureState.CAPTURING_AUTOMATIC
                                                                                                            ? AuthenticityUploadMedium.SC_V2_AUTO
                                                                                                            : AuthenticityUploadMedium.CAMERA_MANUAL,
                                                                                                            handler);
                                                                                                    // inJustDecodeBounds asks a decode to report only
                                                                                                    // the image size, without pixel data; these options
                                                                                                    // then go to cropBitmap together with the raw bytes.
                                                                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                                                                    options.inJustDecodeBounds = true;
                                                                                                    photo = (Photo) secondary;
                                                                                                    byte[] bytes = photo.bytes;
                                                                                                    // A photo without bytes skips decoding and jumps to
                                                                                                    // noBytes, which runs ShoppingFlowLambda built with
                                                                                                    // 4; label 2 then ends the block with Unit.
                                                                                                    if (bytes == null) {
                                                                                                        break noBytes;
                                                                                                    }
                                                                                                    BitmapDecoder.decodeByteArray(bytes, 0, bytes.length, options);
                                                                                                    Rect bounds = photo.bounds;
                                                                                                    int sensorRotation = handler.rotation;
                                                                                                    // The screen is cast to IdCaptureActivity to reach
                                                                                                    // its captureController, so the object held in
                                                                                                    // posterRef must be that activity for this step to
                                                                                                    // work.
                                                                                                    CaptureController2 controller = ((IdCaptureActivity) screen).captureController;
                                                                                                    NullChecks.checkNotNull(controller);
                                                                                                    // The controller maps the handler's rotation; the
                                                                                                    // mapped value is saved in index before later
                                                                                                    // suspensions so that cases 4 and 5 can restore it.
                                                                                                    rotation = controller.mapRotation(sensorRotation);
                                                                                                    bitmap = CaptureHandler.cropBitmap(options, bounds, handler, captureScreen, bytes, rotation);
                                                                                                    // A null crop result goes to noBitmap, which runs
                                                                                                    // ShoppingFlowLambda built with 5; label 3 then ends
                                                                                                    // the block with Unit.
                                                                                                    if (bitmap == null) {
                                                                                                        break noBitmap;
                                                                                                    }
                                                                                                    ocrRequest = handler.ocrRequest;
                                                                                                    // No check is built when there is no OCR request,
                                                                                                    // when the config's OCR mode is OFF, or when the
                                                                                                    // side is not ID_FRONT_SIDE; check then stays null
                                                                                                    // and the OCR step after the switch is skipped.
                                                                                                    if (ocrRequest == null || handler.config.getOcrMode() == OcrMode.OFF
                                                                                                            || handler.documentSide != DocumentSide.ID_FRONT_SIDE) {
                                                                                                        createdCheck = null;
                                                                                                        break checkCreated;
                                                                                                    }
                                                                                                } catch (FileNotFoundException caught) {
                                                                                                    fileError = caught;
                                                                                                    break fileNotFoundCaught;
                                                                                                } catch (IOException caught) {
                                                                                                    ioError = caught;
                                                                                                    break ioFailedCaught;
                                                                                                }
                                                                                            } catch (IllegalStateException caught) {
                                                                                                stateError = caught;
                                                                                                break stateInvalid;
                                                                                            } catch (Throwable caught) {
                                                                                                throw caught;
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                    try {
                                                                                                        if (false) {
                                                                                                            throw (FileNotFoundException) null;
                                                                                                        }
                                                                                                        // The check receives the cropped bitmap, the
                                                                                                        // request, the handler and the scope from owner.
                                                                                                        // Exceptions from its constructor are sorted by type
                                                                                                        // into the same handlers as the other capture steps.
                                                                                                        createdCheck = new CapturePresenter$OcrReadabilityCheck(bitmap,
                                                                                                                ocrRequest, handler, scope);
                                                                                                    } catch (FileNotFoundException caught) {
                                                                                                        fileError = caught;
                                                                                                        break fileNotFoundCaught;
                                                                                                    } catch (IOException caught) {
                                                                                                        ioError = caught;
                                                                                                        break ioFailedCaught;
                                                                                                    }
                                                                                                } catch (IllegalStateException caught) {
                                                                                                    stateError = caught;
                                                                                                    break stateInvalidCaught;
                                                                                                }
                                                                                            } catch (Throwable caught) {
                                                                                                failure = caught;
                                                                                                break failed;
                                                                                            }
                                                                                        }
                                                                                        long maxFileSize;
                                                                                        OutputStream stream;
                                                                                        try {
                                                                                            try {
                                                                                                if (false) {
                                                                                                    throw (FileNotFoundException) null;
                                                                                                }
                                                                                                // The size limit is read from the same config used
                                                                                                // to resolve the path.
                                                                                                maxFileSize = config.maxImageFileSize;
                                                                                                handler.documentSide.notifyChanged();
                                                                                                handler.documentSide.notifyChanged();
                                                                                                // From here on, the exits through fileNotFound,
                                                                                                // ioFailed, stateInvalid and failedHoldingCheck
                                                                                                // carry the created check, so the handlers can save
                                                                                                // it or cancel its job.
                                                                                                check = createdCheck;
                                                                                            } catch (FileNotFoundException caught) {
                                                                                                fileError = caught;
                                                                                                check = createdCheck;
                                                                                                break fileNotFound;
                                                                                            } catch (IOException caught) {
                                                                                                ioError = caught;
                                                                                                check = createdCheck;
                                                                                                break ioFailed;
                                                                                            } catch (IllegalStateException caught) {
                                                                                                stateError = caught;
                                                                                                check = createdCheck;
                                                                                                break stateInvalid;
                                                                                            } catch (Throwable caught) {
                                                                                                failure = caught;
                                                                                                check = createdCheck;
                                                                                                break failedHoldingCheck;
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                    // FileOutputStream creates or truncates the file at
                                                                                                    // path; when the file cannot be opened it throws
                                                                                                    // FileNotFoundException, which goes to the file
                                                                                                    // error handler.
                                                                                                    stream = new FileOutputStream(path);
                                                                                                } catch (FileNotFoundException caught) {
                                                                                                    fileError = caught;
                                                                                                    break fileNotFoundCaught;
                                                                                                } catch (IOException caught) {
                                                                                                    ioError = caught;
                                                                                                    break ioFailedCaught;
                                                                                                }
                                                                                            } catch (IllegalStateException caught) {
                                                                                                stateError = caught;
                                                                                                break stateInvalidCaught;
                                                                                            }
                                                                                        } catch (Throwable caught) {
                                                                                            failure = caught;
                                                                                            break failed;
                                                                                        }
                                                                                        Throwable compressError;
                                                                                        compressFailed: {
                                                                                            Bitmap.CompressFormat format;
                                                                                            try {
                                                                                                Bitmap.CompressFormat jpeg;
                                                                                                format = jpeg = Bitmap.CompressFormat.JPEG;
                                                                                                // Writes the crop as JPEG at quality 90; the resize
                                                                                                // passes reuse the same format and quality.
                                                                                                bitmap.compress(jpeg, 90, stream);
                                                                                            } catch (Throwable thrown) {
                                                                                                try {
                                                                                                    // The nested rethrows keep the original throwable in
                                                                                                    // compressError. The stream is then closed through
                                                                                                    // StreamCloser.closeFinally with that throwable, and
                                                                                                    // compressError is thrown again after compressFailed
                                                                                                    // so it reaches the handler matching its type.
                                                                                                    throw thrown;
                                                                                                } catch (Throwable rethrown) {
                                                                                                    try {
                                                                                                        throw rethrown;
                                                                                                    } catch (Throwable original) {
                                                                                                        compressError = original;
                                                                                                        try {
                                                                                                            try {
                                                                                                                try {
                                                                                                                    if (false) {
                                                                                                                        throw (FileNotFoundException) null;
                                                                                                                    }
                                                                                                                    StreamCloser.closeFinally(stream, rethrown);
                                                                                                                    break compressFailed;
                                                                                                                } catch (FileNotFoundException caught) {
                                                                                                                    fileError = caught;
                                                                                                                    break fileNotFoundCaught;
                                                                                                                } catch (IOException caught) {
                                                                                                                    ioError = caught;
                                                                                                                    break ioFailedCaught;
                                                                                                                }
                                                                                                            } catch (IllegalStateException caught) {
                                                                                                                stateError = caught;
                                                                                                                break stateInvalidCaught;
                                                                                                            }
                                                                                                        } catch (Throwable caught) {
                                                                                                            failure = caught;
                                                                                                            break failed;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            long fileLength;
                                                                                            int width;
                                                                                            int height;
                                                                                            int resizeCount;
                                                                                            sizeChecked: {
                                                                                                try {
                                                                                                    try {
                                                                                                        try {
                                                                                                            // The first stream is closed before measuring, so
                                                                                                            // nothing written is still pending when the file
                                                                                                            // length is read.
                                                                                                            stream.close();
                                                                                                            fileLength = FileHelpers.fileOf(path).length();
                                                                                                            width = bitmap.getWidth();
                                                                                                            height = bitmap.getHeight();
                                                                                                            // width and height start at the crop's own size and
                                                                                                            // resizeCount at 0; the log entry reports these
                                                                                                            // values unchanged when no resize pass runs.
                                                                                                            resizeCount = 0;
                                                                                                            // A limit of zero or less turns the resize loop off,
                                                                                                            // so the first JPEG is kept whatever its size.
                                                                                                            if (maxFileSize <= 0L) {
                                                                                                                break sizeChecked;
                                                                                                            }
                                                                                                        } catch (FileNotFoundException caught) {
                                                                                                            fileError = caught;
                                                                                                            break fileNotFoundCaught;
                                                                                                        } catch (IOException caught) {
                                                                                                            ioError = caught;
                                                                                                            break ioFailedCaught;
                                                                                                        }
                                                                                                    } catch (IllegalStateException caught) {
                                                                                                        stateError = caught;
                                                                                                        break stateInvalidCaught;
                                                                                                    }
                                                                                                } catch (Throwable caught) {
                                                                                                    failure = caught;
                                                                                                    break failed;
                                                                                                }
                                                                                                // Shrink the image by 5% per pass until the file fits the size limit.
                                                                                                while (true) {
                                                                                                    Bitmap scaled;
                                                                                                    OutputStream scaledStream;
                                                                                                    try {
                                                                                                        try {
                                                                                                            try {
                                                                                                                // The loop is left only when the written file is no
                                                                                                                // larger than the limit, or when a step throws and
                                                                                                                // exits through the handlers.
                                                                                                                if (fileLength <= maxFileSize) {
                                                                                                                    break;
                                                                                                                }
                                                                                                                resizeCount++;
                                                                                                                CommonHelpers.deleteFile(path);
                                                                                                                // Sizes shrink cumulatively and truncate toward
                                                                                                                // zero: from 2000 by 1500, the first pass gives 1900
                                                                                                                // by 1425 and the second 1805 by 1353, since 1425 *
                                                                                                                // 0.95 = 1353.75. Each pass scales the original
                                                                                                                // crop, not the previous scaled copy.
                                                                                                                width = (int) (width * 0.95F);
                                                                                                                height = (int) (height * 0.95F);
                                                                                                                BitmapChecks.verify(bitmap);
                                                                                                                // Scaled with filtering on. If a size has reached
                                                                                                                // zero, createScaledBitmap throws
                                                                                                                // IllegalArgumentException, which lands in the
                                                                                                                // generic failure path because it is none of the
                                                                                                                // three typed exceptions.
                                                                                                                scaled = Bitmap.createScaledBitmap(bitmap,
                                                                                                                        width, height, true);
                                                                                                                NullChecks.checkNotNullValue(scaled);
                                                                                                                // The new stream truncates the path that was just
                                                                                                                // deleted, so each pass writes a complete file from
                                                                                                                // scratch.
                                                                                                                scaledStream = new FileOutputStream(path);
                                                                                                            } catch (FileNotFoundException caught) {
                                                                                                                fileError = caught;
                                                                                                                break fileNotFoundCaught;
                                                                                                            } catch (IOException caught) {
                                                                                                                ioError = caught;
                                                                                                                break ioFailedCaught;
                                                                                                            }
                                                                                                        } catch (IllegalStateException caught) {
                                                                                                            stateError = caught;
                                                                                                            break stateInvalidCaught;
                                                                                                        }
                                                                                                    } catch (Throwable caught) {
                                                                                                        failure = caught;
                                                                                                        break failed;
                                                                                                    }
                                                                                                    try {
                                                                                                        scaled.compress(format, 90, scaledStream);
                                                                                                    } catch (Throwable thrown) {
                                                                                                        try {
                                                                                                            throw thrown;
                                                                                                        } catch (Throwable rethrown) {
                                                                                                            try {
                                                                                                                throw rethrown;
                                                                                                            } catch (Throwable original) {
                                                                                                                compressError = original;
                                                                                                                try {
                                                                                                                    try {
                                                                                                                        try {
                                                                                                                            if (false) {
                                                                                                                                throw (FileNotFoundException) null;
                                                                                                                            }
                                                                                                                            // A failed resized write closes its stream and
                                                                                                                            // leaves through compressFailed, the same route a
                                                                                                                            // failure of the first write takes.
                                                                                                                            StreamCloser.closeFinally(scaledStream, rethrown);
                                                                                                                            break compressFailed;
                                                                                                                        } catch (FileNotFoundException caught) {
                                                                                                                            fileError = caught;
                                                                                                                            break fileNotFoundCaught;
                                                                                                                        } catch (IOException caught) {
                                                                                                                            ioError = caught;
                                                                                                                            break ioFailedCaught;
                                                                                                                        }
                                                                                                                    } catch (IllegalStateException caught) {
                                                                                                                        stateError = caught;
                                                                                                                        break stateInvalidCaught;
                                                                                                                    }
                                                                                                                } catch (Throwable caught) {
                                                                                                                    failure = caught;
                                                                                                                    break failed;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    try {
                                                                                                        try {
                                                                                                            try {
                                                                                                                scaledStream.close();
                                                                                                                // The scaled copy is recycled once written; the
                                                                                                                // original crop stays intact for the next pass and
                                                                                                                // for the OCR check built from it.
                                                                                                                scaled.recycle();
                                                                                                                // The new length decides whether another pass is
                                                                                                                // needed at the top of the loop.
                                                                                                                fileLength = FileHelpers.fileOf(path).length();
                                                                                                            } catch (FileNotFoundException caught) {
                                                                                                                fileError = caught;
                                                                                                                break fileNotFoundCaught;
                                                                                                            } catch (IOException caught) {
                                                                                                                ioError = caught;
                                                                                                                break ioFailedCaught;
                                                                                                            }
                                                                                                        } catch (IllegalStateException caught) {
                                                                                                            stateError = caught;
                                                                                                            break stateInvalidCaught;
                                                                                                        }
                                                                                                    } catch (Throwable caught) {
                                                                                                        failure = caught;
                                                                                                        break failed;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                    try {
                                                                                                        if (false) {
                                                                                                            throw (FileNotFoundException) null;
                                                                                                        }
                                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                        // Logs the resize count, final size and file length
                                                                                                        // under cropped_bitmap_info before the image is
                                                                                                        // handed on; width and height are the last values
                                                                                                        // computed, equal to the crop's size when no pass
                                                                                                        // ran.
                                                                                                        InMemoryLogger$LogEntryBuilder entry = handler.logger.addEntry("cropped_bitmap_info");
                                                                                                        entry.put("resize_count", resizeCount);
                                                                                                        entry.put("width", width);
                                                                                                        entry.put("height", height);
                                                                                                        entry.put("size", Long.valueOf(fileLength));
                                                                                                        entry.submit();
                                                                                                        CaptureHandler.handleCroppedImage(photo, handler, path);
                                                                                                        // Keep at least 1.5 s between capture start and the next step.
                                                                                                        if (config.delayAfterCapture) {
                                                                                                            // With startTimeMs at 10000 and the clock at 10600,
                                                                                                            // remaining is 900 and the block pauses 900 ms; at
                                                                                                            // 1500 ms or more after the start, remaining is not
                                                                                                            // positive and no pause happens.
                                                                                                            long remaining = 1500L - (SystemClock.elapsedRealtime()
                                                                                                                    - handler.startTimeMs);
                                                                                                            if (remaining > 0L) {
                                                                                                                // screen, check and rotation are copied into fields
                                                                                                                // before suspending because locals are lost; case 4
                                                                                                                // reads them back.
                                                                                                                owner = null;
                                                                                                                session = screen;
                                                                                                                primary = check;
                                                                                                                index = rotation;
                                                                                                                label = 4;
                                                                                                                if (Delays.delay(this, remaining) == suspended) {
                                                                                                                    return suspended;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // This break leaves the switch and reaches the OCR
                                                                                                        // step, the same place case 4 arrives at after the
                                                                                                        // pause.
                                                                                                        break;
                                                                                                    } catch (FileNotFoundException caught) {
                                                                                                        fileError = caught;
                                                                                                        break fileNotFoundCaught;
                                                                                                    } catch (IOException caught) {
                                                                                                        ioError = caught;
                                                                                                        break ioFailedCaught;
                                                                                                    }
                                                                                                } catch (IllegalStateException caught) {
                                                                                                    stateError = caught;
                                                                                                    break stateInvalidCaught;
                                                                                                }
                                                                                            } catch (Throwable caught) {
                                                                                                failure = caught;
                                                                                                break failed;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            try {
                                                                                                try {
                                                                                                    // Rethrows the failure saved from a JPEG write so
                                                                                                    // the typed catches route it to the file, I/O, state
                                                                                                    // or generic handler.
                                                                                                    throw compressError;
                                                                                                } catch (FileNotFoundException caught) {
                                                                                                    fileError = caught;
                                                                                                    break fileNotFoundCaught;
                                                                                                } catch (IOException caught) {
                                                                                                    ioError = caught;
                                                                                                    break ioFailedCaught;
                                                                                                }
                                                                                            } catch (IllegalStateException caught) {
                                                                                                stateError = caught;
                                                                                                break stateInvalidCaught;
                                                                                            }
                                                                                        } catch (Throwable caught) {
                                                                                            failure = caught;
                                                                                            break failed;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        try {
                                                                                            try {
                                                                                                if (false) {
                                                                                                    throw (FileNotFoundException) null;
                                                                                                }
                                                                                                // No-bitmap exit: ShoppingFlowLambda built with 5
                                                                                                // runs on the handler's dispatcher, rotation is
                                                                                                // saved in index, and label 3 makes the resume
                                                                                                // return Unit.
                                                                                                CoroutineContext dispatcher = handler.dispatcher;
                                                                                                ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 5);
                                                                                                owner = null;
                                                                                                session = null;
                                                                                                primary = null;
                                                                                                index = rotation;
                                                                                                label = 3;
                                                                                                if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                                                                    return suspended;
                                                                                                }
                                                                                                break noBitmapHandled;
                                                                                            } catch (FileNotFoundException caught) {
                                                                                                fileError = caught;
                                                                                                break fileNotFoundCaught;
                                                                                            } catch (IOException caught) {
                                                                                                ioError = caught;
                                                                                                break ioFailedCaught;
                                                                                            }
                                                                                        } catch (IllegalStateException caught) {
                                                                                            stateError = caught;
                                                                                            break stateInvalidCaught;
                                                                                        }
                                                                                    } catch (Throwable caught) {
                                                                                        failure = caught;
                                                                                        break failed;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    try {
                                                                                        try {
                                                                                            if (false) {
                                                                                                throw (FileNotFoundException) null;
                                                                                            }
                                                                                            // No-bytes exit: ShoppingFlowLambda built with 4
                                                                                            // runs on the handler's dispatcher, and label 2
                                                                                            // makes the resume return Unit.
                                                                                            CoroutineContext dispatcher = handler.dispatcher;
                                                                                            ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 4);
                                                                                            owner = null;
                                                                                            session = null;
                                                                                            primary = null;
                                                                                            label = 2;
                                                                                            if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                                                                return suspended;
                                                                                            }
                                                                                            break noBytesHandled;
                                                                                        } catch (FileNotFoundException caught) {
                                                                                            fileError = caught;
                                                                                            break fileNotFoundCaught;
                                                                                        } catch (IOException caught) {
                                                                                            ioError = caught;
                                                                                            break ioFailedCaught;
                                                                                        }
                                                                                    } catch (IllegalStateException caught) {
                                                                                        stateError = caught;
                                                                                        break stateInvalidCaught;
                                                                                    }
                                                                                } catch (Throwable caught) {
                                                                                    failure = caught;
                                                                                    break failed;
                                                                                }
                                                                            }
                                                                        case 1:
                                                                            // Resumed after the missing-screen launch; only the
                                                                            // result check is left.
                                                                            break resumeCompleted;
                                                                        case 2:
                                                                            try {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (FileNotFoundException) null;
                                                                                        }
                                                                                        // Resumed after the no-bytes launch: a failure in
                                                                                        // result is routed through the handlers, and
                                                                                        // otherwise noBytesHandled returns Unit.
                                                                                        ResultKt.throwOnFailure(result);
                                                                                        break noBytesHandled;
                                                                                    } catch (FileNotFoundException caught) {
                                                                                        fileError = caught;
                                                                                        break fileNotFoundCaught;
                                                                                    } catch (IOException caught) {
                                                                                        ioError = caught;
                                                                                        break ioFailedCaught;
                                                                                    }
                                                                                } catch (IllegalStateException caught) {
                                                                                    stateError = caught;
                                                                                    break stateInvalidCaught;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                        case 3:
                                                                            try {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (FileNotFoundException) null;
                                                                                        }
                                                                                        // Resumed after the no-bitmap launch: a failure in
                                                                                        // result is routed through the handlers, and
                                                                                        // otherwise noBitmapHandled returns Unit.
                                                                                        ResultKt.throwOnFailure(result);
                                                                                        break noBitmapHandled;
                                                                                    } catch (FileNotFoundException caught) {
                                                                                        fileError = caught;
                                                                                        break fileNotFoundCaught;
                                                                                    } catch (IOException caught) {
                                                                                        ioError = caught;
                                                                                        break ioFailedCaught;
                                                                                    }
                                                                                } catch (IllegalStateException caught) {
                                                                                    stateError = caught;
                                                                                    break stateInvalidCaught;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                        case 4:
                                                                            // Resumed after the post-capture pause: rotation,
                                                                            // check and screen come back from the fields saved
                                                                            // before suspending, and the switch is left to run
                                                                            // the OCR step.
                                                                            rotation = index;
                                                                            check = (CapturePresenter$OcrReadabilityCheck) primary;
                                                                            screen = session;
                                                                            try {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (FileNotFoundException) null;
                                                                                        }
                                                                                        ResultKt.throwOnFailure(result);
                                                                                        break;
                                                                                    } catch (FileNotFoundException caught) {
                                                                                        fileError = caught;
                                                                                        break fileNotFoundCaught;
                                                                                    } catch (IOException caught) {
                                                                                        ioError = caught;
                                                                                        break ioFailedCaught;
                                                                                    }
                                                                                } catch (IllegalStateException caught) {
                                                                                    stateError = caught;
                                                                                    break stateInvalidCaught;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                        case 5:
                                                                            // Resumed after check.run: the saved values are
                                                                            // restored and checkFinished is left, which goes
                                                                            // straight to launching the result action.
                                                                            rotation = index;
                                                                            check = (CapturePresenter$OcrReadabilityCheck) primary;
                                                                            screen = session;
                                                                            try {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (FileNotFoundException) null;
                                                                                        }
                                                                                        ResultKt.throwOnFailure(result);
                                                                                        break checkFinished;
                                                                                    } catch (FileNotFoundException caught) {
                                                                                        fileError = caught;
                                                                                        break fileNotFoundCaught;
                                                                                    } catch (IOException caught) {
                                                                                        ioError = caught;
                                                                                        break ioFailedCaught;
                                                                                    }
                                                                                } catch (IllegalStateException caught) {
                                                                                    stateError = caught;
                                                                                    break stateInvalidCaught;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                        case 6:
                                                                            // Resumed after the result launch: only the check is
                                                                            // needed, so releaseCheck can cancel its job.
                                                                            check = (CapturePresenter$OcrReadabilityCheck) primary;
                                                                            try {
                                                                                try {
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (FileNotFoundException) null;
                                                                                        }
                                                                                        ResultKt.throwOnFailure(result);
                                                                                        break releaseCheck;
                                                                                    } catch (FileNotFoundException caught) {
                                                                                        fileError = caught;
                                                                                        break fileNotFoundCaught;
                                                                                    } catch (IOException caught) {
                                                                                        ioError = caught;
                                                                                        break ioFailedCaught;
                                                                                    }
                                                                                } catch (IllegalStateException caught) {
                                                                                    stateError = caught;
                                                                                    break stateInvalidCaught;
                                                                                }
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                        default:
                                                                            // Labels 7, 8 and 9 resume after the error handlers'
                                                                            // launches; the check saved in primary is restored
                                                                            // so releaseCheck can cancel its job. Unlike the
                                                                            // other cases, any failure here goes straight to
                                                                            // failed.
                                                                            check = (CapturePresenter$OcrReadabilityCheck) primary;
                                                                            try {
                                                                                ResultKt.throwOnFailure(result);
                                                                                break releaseCheck;
                                                                            } catch (Throwable caught) {
                                                                                failure = caught;
                                                                                break failed;
                                                                            }
                                                                    }
                                                                    try {
                                                                        try {
                                                                            try {
                                                                                if (false) {
                                                                                    throw (FileNotFoundException) null;
                                                                                }
                                                                                // The OCR check runs only when one was built;
                                                                                // screen, check and rotation are saved first, and
                                                                                // label 5 resumes into case 5.
                                                                                if (check != null) {
                                                                                    owner = null;
                                                                                    session = screen;
                                                                                    primary = check;
                                                                                    index = rotation;
                                                                                    label = 5;
                                                                                    if (check.run(this) == suspended) {
                                                                                        return suspended;
                                                                                    }
                                                                                }
                                                                            } catch (FileNotFoundException caught) {
                                                                                fileError = caught;
                                                                                break fileNotFoundCaught;
                                                                            } catch (IOException caught) {
                                                                                ioError = caught;
                                                                                break ioFailedCaught;
                                                                            }
                                                                        } catch (IllegalStateException caught) {
                                                                            stateError = caught;
                                                                            break stateInvalidCaught;
                                                                        }
                                                                    } catch (Throwable caught) {
                                                                        failure = caught;
                                                                        break failed;
                                                                    }
                                                                }
                                                                try {
                                                                    try {
                                                                        try {
                                                                            if (false) {
                                                                                throw (FileNotFoundException) null;
                                                                            }
                                                                            CaptureHandler handler = (CaptureHandler) context;
                                                                            CoroutineContext dispatcher = handler.dispatcher;
                                                                            // After cropping and the optional check,
                                                                            // CaptureResultLambda runs on the handler's
                                                                            // dispatcher with the screen; label 6 resumes into
                                                                            // case 6, and if the launch does not suspend,
                                                                            // control continues directly to release the check.
                                                                            CaptureResultLambda action = new CaptureResultLambda(handler, screen, null, 3);
                                                                            owner = null;
                                                                            session = null;
                                                                            primary = check;
                                                                            index = rotation;
                                                                            label = 6;
                                                                            if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                            break releaseCheck;
                                                                        } catch (FileNotFoundException caught) {
                                                                            fileError = caught;
                                                                            break fileNotFoundCaught;
                                                                        } catch (IOException caught) {
                                                                            ioError = caught;
                                                                            break ioFailedCaught;
                                                                        }
                                                                    } catch (IllegalStateException caught) {
                                                                        stateError = caught;
                                                                        break stateInvalidCaught;
                                                                    }
                                                                } catch (Throwable caught) {
                                                                    failure = caught;
                                                                    break failed;
                                                                }
                                                            }
                                                            try {
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (FileNotFoundException) null;
                                                                        }
                                                                        // Reached after the no-bitmap action completes; no
                                                                        // check has been created on this path, so nothing
                                                                        // needs cancelling.
                                                                        return Unit.INSTANCE;
                                                                    } catch (FileNotFoundException caught) {
                                                                        fileError = caught;
                                                                        break fileNotFoundCaught;
                                                                    } catch (IOException caught) {
                                                                        ioError = caught;
                                                                        break ioFailedCaught;
                                                                    }
                                                                } catch (IllegalStateException caught) {
                                                                    stateError = caught;
                                                                    break stateInvalidCaught;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                try {
                                                                    if (false) {
                                                                        throw (FileNotFoundException) null;
                                                                    }
                                                                    // Reached after the no-bytes action completes, which
                                                                    // also happens before any check is created.
                                                                    return Unit.INSTANCE;
                                                                } catch (FileNotFoundException caught) {
                                                                    fileError = caught;
                                                                    break fileNotFoundCaught;
                                                                } catch (IOException caught) {
                                                                    ioError = caught;
                                                                    break ioFailedCaught;
                                                                }
                                                            } catch (IllegalStateException caught) {
                                                                // An IllegalStateException here falls through to the
                                                                // state error handler below instead of the generic
                                                                // path.
                                                                stateError = caught;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    try {} catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                }
                                                try {
                                                    CaptureHandler handler = (CaptureHandler) context;
                                                    // State error handler: handleError receives the
                                                    // exception, ShoppingFlowLambda built with 8 runs,
                                                    // and the check saved in primary is cancelled after
                                                    // the resume at label 9.
                                                    CaptureHandler.handleError(handler, stateError);
                                                    CoroutineContext dispatcher = handler.dispatcher;
                                                    ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 8);
                                                    owner = null;
                                                    session = null;
                                                    primary = check;
                                                    label = 9;
                                                    if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                        return suspended;
                                                    }
                                                    break releaseCheck;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            CaptureHandler handler = (CaptureHandler) context;
                                            // I/O error handler: same pattern with
                                            // ShoppingFlowLambda built with 7 and label 8.
                                            CaptureHandler.handleError(handler, ioError);
                                            CoroutineContext dispatcher = handler.dispatcher;
                                            ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 7);
                                            owner = null;
                                            session = null;
                                            primary = check;
                                            label = 8;
                                            if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                                return suspended;
                                            }
                                            break releaseCheck;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    CaptureHandler handler = (CaptureHandler) context;
                                    // File-not-found handler: ShoppingFlowLambda built with 6 and
                                    // label 7; if the launch does not suspend, control falls
                                    // through to release the check.
                                    CaptureHandler.handleError(handler, fileError);
                                    CoroutineContext dispatcher = handler.dispatcher;
                                    ShoppingFlowLambda action = new ShoppingFlowLambda(handler, null, 6);
                                    owner = null;
                                    session = null;
                                    primary = check;
                                    label = 7;
                                    if (CoroutineBuilders.launch(this, dispatcher, action) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                // releaseCheck: a null check means no OCR step was set up, so the
                                // block finishes directly; otherwise its job is cancelled first.
                                if (check == null) {
                                    break finished;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            check.job.cancel(null);
                            break finished;
                        }
                    }
                    // Generic failure path: the job of any created check is cancelled before the
                    // failure is rethrown, so failures after the check exists do not leave it
                    // running.
                    if (check != null) {
                        check.job.cancel(null);
                    }
                    throw failure;
                }
                // resumeCompleted exit: rethrows a failure carried by result, and otherwise the
                // block completes with Unit.
                ResultKt.throwOnFailure(result);
            }
            value = Unit.INSTANCE;
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged; its RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it: the cast to the type parameter is erased at
     * runtime, so checked exceptions pass through unwrapped, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
