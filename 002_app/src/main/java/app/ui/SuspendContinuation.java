/*
 * Runs one of many unrelated suspend blocks inside a single coroutine body, with caseId choosing
 * the block. The blocks include flow collections, lifecycle-bound jobs, float animations, a file
 * upload, teardown of a comparison session, opt-in screens and saving bug-report captures.
 * Constructors store the captured values in ref1 to ref5. create builds a fresh instance with the
 * same captures, sometimes storing its value argument in one slot, and invoke starts that copy
 * with Unit. invokeSuspend is a resumable state machine: state 0 does the first-run work, and each
 * suspension point writes the next state before its call. A later call with the resumed value
 * re-enters the same case.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.bugreporter.LaunchBugReporterCoroutineKt;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.dalnera.bugreporter.viewmodel.BugReportComposerViewModel;
import com.dalnera.common.gizmo.highlight.GizmoHighlightRecorder;
import com.dalnera.common.session.UserSession;
import com.dalnera.hatch.IgHatchBatchDictationServices;
import com.dalnera.service.onetaphelper.BlockStoreHelper;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.zero.productflows.CMonFlow;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;
import com.meta.timetools.core.reminder.RemindersService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.StandaloneCoroutine;

import libraries.zero.headers.ZeroHeadersEntry;

public final class SuspendContinuation extends SuspendLambda implements Function2 {
    /**
     * Resume label of the state machine, 0 on a new instance. A case writes 1 or 2 just before a
     * call that may suspend, so that when invokeSuspend is called again with that call's result it
     * skips work already done. Nothing sets it back to 0, so starting a block afresh goes through
     * create and a new instance.
     */
    public int state;
    // Selects which suspend block this instance runs.
    public final int caseId;
    /**
     * The captured slots have no fixed meaning: each case casts them to the types it expects, so
     * an argument put in the wrong slot only surfaces as a ClassCastException when that case runs.
     * The non-final slots are also reused to keep values alive across a suspension, or set to null
     * once a block no longer needs them.
     */
    public Object ref1;
    /**
     * The only final slot. Every constructor assigns it, and the blocks only read it, so anything
     * that must change across a suspension is kept in the other four slots.
     */
    public final Object ref5;
    /**
     * create writes its value argument here for cases 21 to 23, where the block reads it as the
     * SearchJob. Cases 12, 16, 19 and 20 write it just before suspending and read it back on
     * resume.
     */
    public Object ref4;
    public Object ref2;
    /**
     * Holds the create value for the case-29 block. Cases 13, 14, 16 and 17 also use it as scratch
     * storage while they are suspended.
     */
    public Object ref3;

    /**
     * Builds the case-29 block, which runs through the default branches: ref1 holds the flow to
     * collect. ref3 is left empty here and is filled by create with its value argument before the
     * block runs.
     */
    public SuspendContinuation(Continuation continuation, FlagHolder3 flagHolder, Flow flow, NetworkDescriptor descriptor, ConfigHolder configHolder) {
        super(2, continuation);
        caseId = 29;
        ref1 = flow;
        ref5 = descriptor;
        ref4 = configHolder;
        ref2 = flagHolder;
    }

    /**
     * Builds the case-14 block. ref1 stays null until create stores its value there; the block
     * reads that value as the CoroutineScope in which it launches its side task.
     */
    public SuspendContinuation(SessionInfo info, Payload payload, Continuation continuation) {
        super(2, continuation);
        caseId = 14;
        ref4 = info;
        ref5 = payload;
    }

    /**
     * Builds the case-16 block: the context goes in ref1, the marker that chooses the message in
     * ref2 and the sheet state in ref5. The block itself fills ref3 and ref4 before it suspends.
     */
    public SuspendContinuation(Context context, PlaceholderMarkerJ marker, ModalBottomSheetState sheetState, Continuation continuation) {
        super(2, continuation);
        caseId = 16;
        ref2 = marker;
        ref1 = context;
        ref5 = sheetState;
    }

    /**
     * General constructor whose arguments land positionally in ref5, ref1, ref2 and ref3, with
     * caseId taken from i. ref4 stays null, so create fills it afterwards for cases 21 to 23. For
     * cases 12, 19 and 20 the block writes it itself.
     */
    public SuspendContinuation(Object o, Object o1, Object o2, Object o3, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        ref5 = o;
        ref1 = o1;
        ref2 = o2;
        ref3 = o3;
    }

    /**
     * Builds the case-17 block: ref5 holds an optional job to wait for before teardown, and ref2
     * holds the session being torn down. create later puts the scope in ref1.
     */
    public SuspendContinuation(ComparisonSession comparison, Continuation continuation, ActiveJob job) {
        super(2, continuation);
        caseId = 17;
        ref5 = job;
        ref2 = comparison;
    }

    /**
     * Builds the case-13 block: the file to upload goes in ref5 and the services object in ref1.
     */
    public SuspendContinuation(IgHatchBatchDictationServices services, File file, Continuation continuation) {
        super(2, continuation);
        caseId = 13;
        ref5 = file;
        ref1 = services;
    }

    /**
     * The mapping is not positional: o goes to ref5, o1 to ref3, o2 to ref1, o3 to ref2 and o4 to
     * ref4. create calls it with (ref5, ref3, ref1, ref2, ref4), which undoes this mapping, so
     * each slot keeps its value in the copy.
     */
    public SuspendContinuation(Object o, Object o1, Object o2, Object o3, Object o4, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        ref4 = o4;
        ref5 = o;
        ref3 = o1;
        ref1 = o2;
        ref2 = o3;
    }

    /**
     * Returns a new instance for a fresh run, carrying the same captured slots. The value argument
     * is kept only where a block reads it: in ref1 for cases 14 and 17 (as a CoroutineScope), in
     * ref4 for cases 21 to 23 (as the SearchJob), and in ref3 for the default branch; every other
     * case drops it. Cases with a dedicated constructor rebuild through that constructor, which
     * recasts the slots to their declared types.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int id;
        // Cases that need nothing beyond a plain copy only set id and leave the switch, reaching
        // the seven-argument constructor after it.
        switch (caseId) {
            case 0:
                id = 0;
                break;
            case 1:
                id = 1;
                break;
            case 2:
                id = 2;
                break;
            case 3:
                id = 3;
                break;
            case 4:
                id = 4;
                break;
            case 5:
                id = 5;
                break;
            case 6:
                id = 6;
                break;
            case 7:
                id = 7;
                break;
            case 8:
                id = 8;
                break;
            case 9:
                id = 9;
                break;
            case 10:
                id = 10;
                break;
            case 11:
                id = 11;
                break;
            case 12:
                // ref4 is not carried over for cases 12, 19 and 20, because those blocks only
                // write it before a suspension and never read it on a first run.
                return new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 12);
            case 13: {
                File file = (File) ref5;
                IgHatchBatchDictationServices services = (IgHatchBatchDictationServices) ref1;
                return new SuspendContinuation(services, file, continuation);
            }
            case 14: {
                SessionInfo info = (SessionInfo) ref4;
                Payload payload = (Payload) ref5;
                SuspendContinuation copy = new SuspendContinuation(info, payload, continuation);
                // The value passed to create becomes ref1 in the copy, and the block casts it to
                // the CoroutineScope it launches into.
                copy.ref1 = value;
                return copy;
            }
            case 15:
                id = 15;
                break;
            case 16: {
                PlaceholderMarkerJ marker = (PlaceholderMarkerJ) ref2;
                Context context = (Context) ref1;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) ref5;
                return new SuspendContinuation(context, marker, sheetState, continuation);
            }
            case 17: {
                ActiveJob job = (ActiveJob) ref5;
                ComparisonSession comparison = (ComparisonSession) ref2;
                SuspendContinuation copy = new SuspendContinuation(comparison, continuation, job);
                // As in case 14, the value becomes ref1 and is read as the CoroutineScope in which
                // the reminder teardown is launched.
                copy.ref1 = value;
                return copy;
            }
            case 18:
                id = 18;
                break;
            case 19:
                return new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 19);
            case 20:
                return new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 20);
            case 21: {
                SuspendContinuation copy = new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 21);
                // Cases 21 to 23 receive the SearchJob as the value and keep it in ref4, the one
                // slot the six-argument constructor leaves empty.
                copy.ref4 = value;
                return copy;
            }
            case 22: {
                SuspendContinuation copy = new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 22);
                copy.ref4 = value;
                return copy;
            }
            case 23: {
                SuspendContinuation copy = new SuspendContinuation(ref5, ref1, ref2, ref3, continuation, 23);
                copy.ref4 = value;
                return copy;
            }
            case 24:
                id = 24;
                break;
            case 25:
                id = 25;
                break;
            case 26:
                id = 26;
                break;
            case 27:
                id = 27;
                break;
            case 28:
                id = 28;
                break;
            // Any caseId not handled above, including 29, is rebuilt through the case-29
            // constructor. The copy therefore has caseId 29, with the value argument in ref3.
            default: {
                Flow flow = (Flow) ref1;
                NetworkDescriptor descriptor = (NetworkDescriptor) ref5;
                ConfigHolder configHolder = (ConfigHolder) ref4;
                FlagHolder3 flagHolder = (FlagHolder3) ref2;
                SuspendContinuation copy = new SuspendContinuation(continuation, flagHolder, flow, descriptor, configHolder);
                copy.ref3 = value;
                return copy;
            }
        }
        // Copies all five captured values into a fresh instance.
        return new SuspendContinuation(ref5, ref3, ref1, ref2, ref4, continuation, id);
    }

    /**
     * Obtains a new instance from ComposerUtils.createContinuation, passing the second argument,
     * then the first, then this. It casts the result back to this class and starts it with Unit as
     * the initial result.
     */
    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SuspendContinuation) ComposerUtils.createContinuation(value1, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the selected block up to its next suspension or to its end. Three labelled exits are
     * shared. Leaving 'collect' with an outcome returns COROUTINE_SUSPENDED if that call
     * suspended, and Unit otherwise. Leaving 'inner' is the resume path, which rethrows a failed
     * result and then returns Unit. Leaving 'outer' returns Unit at once. Cases 12, 13 and 14
     * return their own values instead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Starts as the incoming result, so after a resume the value delivered by the awaited
            // call is already in hand; cases that read it as a File, an Activity, a Pair2 or a
            // Boolean rely on this. Many cases then overwrite it with COROUTINE_SUSPENDED and
            // compare their last call's outcome against it.
            Object suspendedMarker = result;
            outer: {
                inner: {
                    Object outcome;
                    collect: {
                        Throwable error;
                        SearchJob searchJob;
                        SearchJobRequest request;
                        GarvoriaRenderer renderer;
                        GarvoriaAppearance appearance;
                        FlagHolder3 flagHolder;
                        boolean flag;
                        Object returned;
                        switch (caseId) {
                            // Case 0 builds a flow from ref4, wraps it in an EmptyPageSource and
                            // collects it with a collector that holds the other four slots. If
                            // collect returns without suspending, the block ends with Unit. A
                            // later resume only checks the result for failure.
                            case 0:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Object captured4 = ref4;
                                    Flow flow = ComposeFactory.createFlow(new ComputeThunk(captured4, 10));
                                    EmptyPageSource source = new EmptyPageSource(flow, 8);
                                    Object captured5 = ref1;
                                    Object captured6 = ref5;
                                    Object captured7 = ref3;
                                    Object captured8 = ref2;
                                    CollectorLambda collector = new CollectorLambda(0, captured6, captured7, captured5, captured8);
                                    state = 1;
                                    outcome = source.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            // Case 1 follows the same pattern: a fetch built from ref3 is adapted
                            // into a FlowAdapter and collected by a CollectorLambda of kind 1 that
                            // holds ref5, ref4, ref1 and ref2.
                            case 1:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Object captured4 = ref3;
                                    FetchRequest fetch = FlowFactory2.create(new ShareMenuThunk(captured4, 47));
                                    FlowAdapter adapter = new FlowAdapter(fetch, 3);
                                    Object captured5 = ref4;
                                    Object captured6 = ref2;
                                    Object captured7 = ref5;
                                    Object captured8 = ref1;
                                    CollectorLambda collector = new CollectorLambda(1, captured7, captured5, captured8, captured6);
                                    state = 1;
                                    outcome = adapter.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            // Case 2 snaps the ImmutableFloat in ref1 to 0. It then springs the
                            // one in ref4 to the float read from the state in ref3, plus the BASE
                            // spacing token converted to pixels through the density in ref5. For
                            // example, a state value of 100 and a spacing that comes to 16 pixels
                            // give a target of 116. ref2 is disposed only after both steps have
                            // finished.
                            case 2: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                block5: {
                                    // A resume after the snap (state 1) continues with the spring,
                                    // and a resume after the spring (state 2) goes straight to
                                    // disposal. A failed result is rethrown on either path before
                                    // anything else runs.
                                    if (i != 0) {
                                        if (i != 1) {
                                            ResultKt.throwOnFailure(result);
                                            break block5;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        ImmutableFloat p = (ImmutableFloat) ref1;
                                        Float f = ImageUrlFactory.boxFloat(0.0F);
                                        state = 1;
                                        if (p.snapTo(f, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    ImmutableFloat p = (ImmutableFloat) ref4;
                                    Float f = ImageUrlFactory.boxFloat(ComposerUtils.toFloat(BundleUtils2.getStateValue(ref3)) + ((DensityScope) ref5).toPx(SpacingTokens.BASE));
                                    SpringSpec spring = AnimationHelper.createSpring(0.0F, 400);
                                    state = 2;
                                    if (ImmutableFloat.animateTo(p, spring, f, this) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                ComposerUtils.dispose(ref2);
                                break outer;
                            }
                            // Case 3 runs the same two animations as case 2, but every step sits
                            // in a try block, so ref2 is disposed whether the block finishes or
                            // throws; a failure is rethrown after disposal. This case returns Unit
                            // itself rather than leaving through 'outer'.
                            case 3: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                block6: {
                                    Throwable e1;
                                    if (i != 0) {
                                        try {
                                            if (i != 1) {
                                                ResultKt.throwOnFailure(result);
                                                break block6;
                                            }
                                            ResultKt.throwOnFailure(result);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            ComposerUtils.dispose(ref2);
                                            throw e1;
                                        }
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        try {
                                            ImmutableFloat p = (ImmutableFloat) ref1;
                                            Float f = ImageUrlFactory.boxFloat(0.0F);
                                            state = 1;
                                            if (p.snapTo(f, this) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            ComposerUtils.dispose(ref2);
                                            throw e1;
                                        }
                                    }
                                    try {
                                        ImmutableFloat p = (ImmutableFloat) ref4;
                                        Float f = ImageUrlFactory.boxFloat(ComposerUtils.toFloat(BundleUtils2.getStateValue(ref3)) + ((DensityScope) ref5).toPx(SpacingTokens.BASE));
                                        SpringSpec spring = AnimationHelper.createSpring(0.0F, 400);
                                        state = 2;
                                        if (ImmutableFloat.animateTo(p, spring, f, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        break block6;
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                    }
                                    ComposerUtils.dispose(ref2);
                                    throw e1;
                                }
                                ComposerUtils.dispose(ref2);
                                return Unit.INSTANCE;
                            }
                            // Case 4 builds a flow from an ActionRunner7 over the state holder in
                            // ref2 and the sheet in ref5. It collects that flow with a
                            // MultiStepCollector of kind 4 that holds ref1, ref4 and ref3.
                            case 4:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    ModalBottomSheetState sheetState = (ModalBottomSheetState) ref5;
                                    StateHolder5 stateHolder = (StateHolder5) ref2;
                                    Flow3 flow3 = FlowFactory2.create(new ActionRunner7(stateHolder, sheetState, 52));
                                    Object captured4 = ref4;
                                    Object captured5 = ref3;
                                    Object captured6 = ref1;
                                    MultiStepCollector collector = new MultiStepCollector(4, captured6, captured4, captured5);
                                    state = 1;
                                    outcome = flow3.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            // Case 5 hands the stage and a FlowStepLambda to Collect.collectWith
                            // instead of calling collect directly. ref1 feeds both the
                            // CounterAction that builds the fetch and the lambda.
                            case 5:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Object captured4 = ref1;
                                    FetchRequest fetch = FlowFactory2.create(new CounterAction(captured4, 34));
                                    FlowStage stage = new FlowStage(fetch, 7);
                                    Object captured5 = ref4;
                                    Object captured6 = ref3;
                                    Object captured7 = ref5;
                                    Object captured8 = ref2;
                                    FlowStepLambda stepLambda = new FlowStepLambda(captured7, captured6, captured8, captured5, captured4, null, 3);
                                    state = 1;
                                    outcome = Collect.collectWith(this, stepLambda, stage);
                                    break collect;
                                }
                                break inner;
                            // Case 6 first obtains a File on the dispatcher returned by
                            // dispatcherFor, then records the view in ref4 into that file through
                            // the recorder in ref2. It then passes any non-null outcome to the
                            // function in ref1. The timer holder in ref3 tracks progress: visible
                            // is set while the recording runs, and active is cleared on every
                            // normal exit.
                            case 6: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                block7: {
                                    block8: {
                                        if (i != 0) {
                                            if (i != 1) {
                                                ResultKt.throwOnFailure(result);
                                                break block8;
                                            }
                                            ResultKt.throwOnFailure(result);
                                        } else {
                                            ResultKt.throwOnFailure(result);
                                            ReminderStatus dispatcher = Dispatchers2.INSTANCE.dispatcherFor(2014297921);
                                            ClickAction7 action = ClickAction7.create(ref5, null, 25);
                                            state = 1;
                                            suspendedMarker = CoroutineLauncher.withContext(this, dispatcher, action);
                                            if (suspendedMarker == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        }
                                        // On a resume from state 1 this is the value returned by
                                        // withContext. null means there is nothing to record, so
                                        // the block skips straight to clearing the active flag.
                                        File file = (File) suspendedMarker;
                                        if (file == null) {
                                            break block7;
                                        }
                                        // The pending flag is cleared, the timer reset to 0 and
                                        // visible set before record is called, so these values
                                        // already hold while record is suspended.
                                        TimerHolder timerHolder = (TimerHolder) ref3;
                                        timerHolder.pending = false;
                                        timerHolder.timer.reset(0L);
                                        ComposerUtils.setValue(timerHolder.visible, true);
                                        GizmoHighlightRecorder recorder = (GizmoHighlightRecorder) ref2;
                                        View view = (View) ref4;
                                        ClickHandler7 onStart = new ClickHandler7(timerHolder, 5);
                                        SwitchingLambda onStop = new SwitchingLambda(timerHolder, 7);
                                        state = 2;
                                        // onStart and onStop both wrap the timer holder and are
                                        // handed to the recorder with the view and the file.
                                        // 30000L is passed as the last argument as it stands.
                                        suspendedMarker = recorder.record(view, file, this, onStart, onStop, 30000L);
                                        if (suspendedMarker == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    // Reached both when record returns directly and after a resume
                                    // from state 2, where suspendedMarker holds record's result.
                                    // visible is cleared either way, and only a non-null result is
                                    // passed on to ref1.
                                    ComposerUtils.setValue(((TimerHolder) ref3).visible, false);
                                    if (suspendedMarker != null) {
                                        BundleUtils2.invokeFunction1(ref1, suspendedMarker);
                                    }
                                }
                                ((TimerHolder) ref3).active = false;
                                break outer;
                            }
                            // Case 7 does nothing when castNumber(ref5) gives null; the block ends
                            // with Unit. Otherwise the long value goes into a RepositoryLambda,
                            // which LifecycleFlows.repeatOnLifecycle runs against the lifecycle of
                            // the owner in ref2 with RESUMED as the minimum state.
                            case 7:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Number number = (Number) ComposerUtils.castNumber(ref5);
                                    if (number != null) {
                                        long longValue = number.longValue();
                                        Lifecycle lifecycle = ((LifecycleOwner) ref2).getLifecycle();
                                        LifecycleState minState = LifecycleState.RESUMED;
                                        ComposerSettings settings = (ComposerSettings) ref4;
                                        TextAppMessagingMusePinRepository repository = (TextAppMessagingMusePinRepository) ref3;
                                        StateHolder5 stateHolder = (StateHolder5) ref1;
                                        RepositoryLambda repositoryLambda = new RepositoryLambda(stateHolder, settings, repository, null, longValue);
                                        state = 1;
                                        outcome = LifecycleFlows.repeatOnLifecycle(minState, lifecycle, this, repositoryLambda);
                                        break collect;
                                    }
                                    break outer;
                                }
                                break inner;
                            // Case 8 passes a CollectionLambda over the holder, the snapshot list,
                            // the item cache, the flow and the long array to
                            // CoroutineContextCombiner.combine. The block ends when that call
                            // completes.
                            case 8:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    ItemCache itemCache = (ItemCache) ref3;
                                    SnapshotStateList list = (SnapshotStateList) ref5;
                                    long[] ls = (long[]) ref1;
                                    Flow flow = (Flow) ref4;
                                    MutableIntHolder2 holder = (MutableIntHolder2) ref2;
                                    CollectionLambda lambda = new CollectionLambda(holder, list, itemCache, null, flow, ls);
                                    state = 1;
                                    outcome = CoroutineContextCombiner.combine(this, lambda);
                                    break collect;
                                }
                                break inner;
                            // Case 9 collects the gallery flow of the view model in ref4 with a
                            // CollectorLambda of kind 2 that holds the other four slots.
                            case 9:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Flow flow = ((GalleryViewModel) ref4).galleryFlow;
                                    Object captured4 = ref5;
                                    Object captured5 = ref3;
                                    Object captured6 = ref1;
                                    Object captured7 = ref2;
                                    CollectorLambda collector = new CollectorLambda(2, captured4, captured5, captured6, captured7);
                                    state = 1;
                                    outcome = flow.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            // Case 10 runs an ActionJob built from ref2, ref5, ref1 and ref4
                            // through LifecycleFlows.repeatOnLifecycle, with STARTED as the
                            // minimum state, on the lifecycle of the owner in ref3.
                            case 10:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Lifecycle lifecycle = ((LifecycleOwner) ref3).getLifecycle();
                                    LifecycleState minState = LifecycleState.STARTED;
                                    Object captured4 = ref4;
                                    Object captured5 = ref1;
                                    Object captured6 = ref5;
                                    Object captured7 = ref2;
                                    ActionJob job = new ActionJob(captured7, captured6, captured5, captured4, null, 22);
                                    state = 1;
                                    outcome = LifecycleFlows.repeatOnLifecycle(minState, lifecycle, this, job);
                                    break collect;
                                }
                                break inner;
                            // Case 11 launches the bug reporter for the activity, report, view
                            // model and config held in the slots. The dialog in ref2 may be null,
                            // and then no item list is passed; the three nulls and the trailing
                            // true are passed as they stand.
                            case 11:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    DeviceConfig config = (DeviceConfig) ref3;
                                    FragmentActivity activity = (FragmentActivity) ref1;
                                    BugReport report = (BugReport) ref5;
                                    AlertDialogModel dialog = (AlertDialogModel) ref2;
                                    List list = dialog != null ? dialog.items : null;
                                    BugReportComposerViewModel model = (BugReportComposerViewModel) ref4;
                                    state = 1;
                                    outcome = LaunchBugReporterCoroutineKt.launchBugReporter(activity, null, null, null, report, model, config,
                                            list, this, true);
                                    break collect;
                                }
                                break inner;
                            // Case 12 saves screen captures through the Function3 in ref1 and
                            // returns the resulting Pair2. An empty list, or any Exception while
                            // saving, yields a pair of two empty lists instead. Every normal exit
                            // calls markStep on the launcher before returning.
                            case 12: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                block9: {
                                    BugReportLauncher launcher;
                                    Pair2 pair;
                                    block10: {
                                        Exception e1;
                                        block11: {
                                            if (state != 0) {
                                                launcher = (BugReportLauncher) ref4;
                                                try {
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                    } catch (Exception e2) {
                                                        e1 = e2;
                                                        break block11;
                                                    }
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break block9;
                                                }
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                List list = (List) ref2;
                                                Function3 function = (Function3) ref1;
                                                Object captured4 = ref5;
                                                launcher = (BugReportLauncher) ref3;
                                                // The trace section is opened only on the main
                                                // thread, and each exit below closes it under the
                                                // same check.
                                                if (ComposerUtils.isMainThread()) {
                                                    TraceMarkers.beginSection("BugReportLauncher.saveScreenCaptures", 430780788);
                                                }
                                                try {
                                                    // An empty capture list skips the function entirely
                                                    // and yields a pair of two empty lists.
                                                    if (list.isEmpty()) {
                                                        EmptyList empty = EmptyList.INSTANCE;
                                                        pair = new Pair2(empty, empty);
                                                        break block10;
                                                    }
                                                    try {
                                                        // The launcher is parked in ref4 before the call
                                                        // because the resumed path (state 1) reads it from
                                                        // there, not from ref3.
                                                        ref4 = launcher;
                                                        state = 1;
                                                        suspendedMarker = function.invoke(list, captured4, this);
                                                        if (suspendedMarker == coroutineSuspended) {
                                                            return coroutineSuspended;
                                                        }
                                                    } catch (Exception e2) {
                                                        e1 = e2;
                                                        break block11;
                                                    }
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break block9;
                                                }
                                            }
                                            try {
                                                try {
                                                    // On both the direct and the resumed path the
                                                    // function's value is read as a Pair2. A
                                                    // ClassCastException here is an Exception too, so it
                                                    // is logged below and replaced by an empty pair.
                                                    pair = (Pair2) suspendedMarker;
                                                    break block10;
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                }
                                            } catch (Throwable e2) {
                                                error = e2;
                                                break block9;
                                            }
                                        }
                                        try {
                                            // Exceptions from saving are logged and turned into an
                                            // empty result instead of failing the block. Only
                                            // Throwables outside Exception, or a failure while
                                            // logging, reach the error path.
                                            Logger7.logError("BugReportLauncher", "Failed to save screen captures", e1);
                                            EmptyList empty = EmptyList.INSTANCE;
                                            pair = new Pair2(empty, empty);
                                        } catch (Throwable e2) {
                                            error = e2;
                                            break block9;
                                        }
                                    }
                                    try {
                                        // markStep runs on both the normal and the recovered path,
                                        // and it runs before the trace section is closed.
                                        BugReportLauncher.markStep(launcher, 20);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break block9;
                                    }
                                    if (ComposerUtils.isMainThread()) {
                                        TraceMarkers.endSection(-983909323);
                                        return pair;
                                    }
                                    return pair;
                                }
                                // Any Throwable that escaped the Exception handling closes the
                                // trace section (when on the main thread) and is then rethrown.
                                if (ComposerUtils.isMainThread()) {
                                    TraceMarkers.endSection(-1083153375);
                                    throw error;
                                }
                                throw error;
                            }
                            // Case 13 uploads the file in ref5 as a POST request and suspends
                            // until a callback resumes it, then returns the delivered value. A
                            // file outside the accepted size returns null with no request made.
                            // The request handle is kept in an AtomicReference shared with the
                            // cancellation hook, so a cancelled coroutine cancels the upload.
                            case 13: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    File file = (File) ref5;
                                    long length = file.length();
                                    // Only non-empty recordings of at most 2 MiB are sent for transcription.
                                    if (1L <= length && length < 2097153L) {
                                        // The request URI joins a fixed authority and path
                                        // segments with two fixed query parameters, plus a 'lang'
                                        // parameter taken from the string form of the current
                                        // locale.
                                        android.net.Uri uri = ParcelObjectReader.appendQueryAndBuild(StringJoiner.newUriBuilder()
                                                .authority("dictation.example").appendPath("v2")
                                                .appendPath("transcribe").appendQueryParameter("detailed", "1")
                                                .appendQueryParameter("product", "ig_stories"), "lang",
                                                LocaleProvider2.currentLocale().toString());
                                        IgHatchBatchDictationServices services = (IgHatchBatchDictationServices) ref1;
                                        UserSession session = services.userSession;
                                        SessionRequest sessionRequest = new SessionRequest(session);
                                        RequestBuilder builder = new RequestBuilder(sessionRequest);
                                        // The request is sent as a secure POST for the services'
                                        // user session. Each call generates a new request id and
                                        // sends it in a header.
                                        builder.method = IntConstants.POST;
                                        builder.url = ComposerUtils.toUrlString(uri);
                                        builder.secure = true;
                                        String requestId = ContextUtils.newRequestId();
                                        HeaderEntry idHeader = new HeaderEntry("X-Shortwave-ID", requestId);
                                        builder.headers.add(idHeader);
                                        // The whole file is read into memory and sent as one
                                        // multipart part, so the length check above is what bounds
                                        // this buffer.
                                        byte[] bytes = FileIo.readBytes(file);
                                        String contentType = StringTable3.lookupString(150);
                                        HeaderEntry typeHeader = new HeaderEntry("Content-Type", contentType);
                                        builder.body = new MultipartBody(typeHeader, bytes);
                                        BindingSource source = builder.build();
                                        ImageConfigBuilder configBuilder = new ImageConfigBuilder();
                                        configBuilder.serviceType = ServiceType2.API;
                                        configBuilder.label = "IgHatchDictation";
                                        configBuilder.trigger = PrefetchTrigger.OffScreen;
                                        ImageConfig2 config = configBuilder.build();
                                        // The request, its config and the services object are
                                        // stored in slots before suspending, so they stay
                                        // reachable from this continuation while the upload is
                                        // pending.
                                        ref2 = source;
                                        ref3 = config;
                                        ref4 = services;
                                        state = 1;
                                        // The cancellable continuation goes to UploadCallback
                                        // together with a fresh stream, the handle reference
                                        // (empty at first) and a counter starting at 0. The block
                                        // returns whatever getResult gives.
                                        CancellableContinuation cancellable = StringJoiner.suspendWithCoroutine(this);
                                        AtomicReference reference = new AtomicReference<>();
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        ChildCounter counter = new ChildCounter(0);
                                        UploadCallback callback = new UploadCallback(services, stream, reference, counter, cancellable);
                                        // The cancellation hook is registered before the request
                                        // exists and reads the handle through the AtomicReference,
                                        // so it acts on whatever handle has been stored by the
                                        // time it runs.
                                        cancellable.invokeOnCancel(new CallbackDispatcher4(reference, 25));
                                        reference.set(ContentFactory2.INSTANCE.getDefault().create(callback, source, config));
                                        // If cancellation came after the hook was registered but
                                        // before the handle was stored, the hook may have found
                                        // the reference empty. This check cancels the newly
                                        // created handle in that case.
                                        if (!cancellable.isActive()) {
                                            RequestHandle handle = (RequestHandle) reference.get();
                                            if (handle != null) {
                                                handle.cancel();
                                            }
                                        }
                                        returned = cancellable.getResult();
                                        if (returned == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        return returned;
                                    }
                                    // A null result is what the caller gets for a skipped file; no
                                    // request is made and nothing is suspended.
                                    return null;
                                }
                                // Resumed by the upload callback: a failure is rethrown, otherwise
                                // the delivered value becomes the block's result.
                                ResultKt.throwOnFailure(result);
                                return suspendedMarker;
                            }
                            // Case 14 launches a SuspendingTask in the scope from create, then
                            // awaits an effect built from the session and key in the SessionInfo.
                            // It joins the launched job before returning the awaited value, so the
                            // block never finishes ahead of that task.
                            case 14: {
                                CoroutineScope scope = (CoroutineScope) ref1;
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                ActiveJob job;
                                if (i != 0) {
                                    if (i != 1) {
                                        suspendedMarker = ref3;
                                        ResultKt.throwOnFailure(result);
                                        return suspendedMarker;
                                    }
                                    job = (ActiveJob) ref2;
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    Object captured4 = ref5;
                                    SessionInfo info = (SessionInfo) ref4;
                                    // The side task's job is kept so it can be joined after the
                                    // await, whichever of the two finishes first.
                                    job = BundleUtils2.launch(new SuspendingTask(captured4, info, null, 24), scope);
                                    UserSession session = BundleUtils2.toUserSession(info.session);
                                    String key = AudienceMapper.toKey(BundleUtils2.readValue(info.key));
                                    Deferred deferred = new Deferred(139);
                                    // A null session or key fails here, before any effect is
                                    // created or awaited.
                                    Preconditions.checkNotNull(session);
                                    Preconditions.checkNotNullParameter(key, 1);
                                    EffectSession effect = ActionResult.create(new ActionParams(session, key, null, deferred));
                                    // ref1 is cleared and the job kept in ref2 so that it survives
                                    // the await. Afterwards both are dropped and the awaited value
                                    // moves to ref3, which a resume in state 2 returns once the
                                    // join has completed.
                                    ref1 = null;
                                    ref2 = job;
                                    state = 1;
                                    suspendedMarker = DeferredAwaiter.await(this, effect);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                ref1 = null;
                                ref2 = null;
                                ref3 = suspendedMarker;
                                state = 2;
                                if (job.join(this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                return suspendedMarker;
                            }
                            // Case 15 stores a value through BlockStoreHelper.store. Unless that
                            // reports FAILED, it then asks the block store client for the bytes
                            // under a single key, attaching callbacks that receive the same
                            // context, session, helper and integer.
                            case 15: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    BlockStoreHelper helper = (BlockStoreHelper) ref4;
                                    Context context = (Context) ref5;
                                    UserSession session = (UserSession) ref3;
                                    Integer integer = (Integer) ref1;
                                    state = 1;
                                    suspendedMarker = BlockStoreHelper.store(context, session, helper, integer, this);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                BlockStoreResult blockResult = (BlockStoreResult) suspendedMarker;
                                // Only a result other than FAILED goes on to read stored bytes.
                                // FAILED ends the block with Unit.
                                if (blockResult != BlockStoreResult.FAILED) {
                                    Context context = (Context) ref5;
                                    BlockStoreClient client = new BlockStoreClient(context);
                                    List list = Arrays.asList(new String[]{"com.dalnera.cloud_nonce"});
                                    // The request names exactly one key and passes false as its
                                    // second argument. list1 starts empty and is handed to the
                                    // success callback.
                                    RetrieveBytesRequest request = new RetrieveBytesRequest(list, false);
                                    ArrayList list1 = ComposerUtils.newArrayList();
                                    ServiceResult result2 = client.retrieveBytes(request);
                                    List list2 = (List) ref2;
                                    BlockStoreHelper helper = (BlockStoreHelper) ref4;
                                    UserSession session = (UserSession) ref3;
                                    Integer integer = (Integer) ref1;
                                    RetrieveCallback callback = new RetrieveCallback(context, session, blockResult, helper, integer, list2, list1);
                                    Executor executor = ExecutorHolder.DEFAULT;
                                    // Success and cancel callbacks run on ExecutorHolder.DEFAULT;
                                    // the completion callback is attached without an executor. The
                                    // block does not wait for any of them and returns Unit at
                                    // once, so they may run after this coroutine has completed.
                                    result2.onSuccess(callback, executor);
                                    result2.onComplete(new CompletionCallback(session, helper, integer, 0));
                                    result2.onCancel(new CancelCallback(session, helper, integer), executor);
                                }
                                break outer;
                            }
                            // Case 16 picks an error message from the marker in ref2, waits for
                            // the sheet in ref5 to be shown, then shows a toast with that message.
                            case 16: {
                                PlaceholderMarkerJ marker = (PlaceholderMarkerJ) ref2;
                                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                String text;
                                Context context;
                                if (state != 0) {
                                    text = (String) ref4;
                                    context = (Context) ref3;
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    // The marker chooses the message. Two fixed markers map to
                                    // string resources and ErrorTitleCustom supplies its own text;
                                    // a null marker or null custom text ends the block without
                                    // showing anything. Any other marker type throws through
                                    // noWhenBranchMatched.
                                    if (Preconditions.areEqual(marker, ErrorTitleA.INSTANCE)) {
                                        text = ((Context) ref1).getString(2131969419);
                                    } else if (Preconditions.areEqual(marker, ErrorTitleB.INSTANCE)) {
                                        text = ((Context) ref1).getString(2131969420);
                                    } else if (marker instanceof ErrorTitleCustom) {
                                        text = ((ErrorTitleCustom) marker).text;
                                        if (text == null) {
                                            break outer;
                                        }
                                    } else {
                                        if (marker != null) {
                                            throw ComposerUtils.noWhenBranchMatched();
                                        }
                                        break outer;
                                    }
                                    ModalBottomSheetState sheetState = (ModalBottomSheetState) ref5;
                                    context = (Context) ref1;
                                    // The context and text are stored in ref3 and ref4 because the
                                    // resumed path reads them from there instead of recomputing
                                    // them.
                                    ref3 = context;
                                    ref4 = text;
                                    state = 1;
                                    if (sheetState.show(this) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                // The toast is built only after sheetState.show has returned. It
                                // has a long duration and an error outline icon.
                                ToastBuilder toast = ParcelObjectReader.newToastBuilder();
                                toast.text = text;
                                toast.icon = context.getDrawable(R.drawable.instagram_error_outline_24);
                                toast.setDuration(IntConstants.LONG);
                                StringJoiner.showToast(EventBus7.INSTANCE, toast);
                                break outer;
                            }
                            // Case 17 ends a comparison session. It optionally waits on a pending
                            // job first, then detaches the comparator, the presenter and the
                            // reminders and marks the session inactive. Reminder teardown runs as
                            // its own coroutine, bounded by Await.awaitTimeout, and is cancelled
                            // together with the holder job when the timeout call gives null.
                            case 17: {
                                CoroutineScope scope = (CoroutineScope) ref1;
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                ActiveJob job;
                                ActiveJob job2;
                                block12: {
                                    if (i != 0) {
                                        if (i != 1) {
                                            job = (ActiveJob) ref4;
                                            job2 = (ActiveJob) ref3;
                                            ResultKt.throwOnFailure(result);
                                            break block12;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        ActiveJob pending = (ActiveJob) ref5;
                                        // With no job in ref5, teardown starts at once; otherwise
                                        // the block first suspends in awaitConnectivity on that
                                        // job.
                                        if (pending != null) {
                                            ref1 = scope;
                                            state = 1;
                                            if (ConnectivityChecker.awaitConnectivity(this, pending) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        }
                                    }
                                    // Each component is read, then its field is nulled, and active
                                    // is set to false before any teardown coroutine starts. Later
                                    // readers therefore see the session as ended even while
                                    // teardown is still running.
                                    ComparisonSession comparison = (ComparisonSession) ref2;
                                    SleepModeComparator comparator = comparison.comparator;
                                    if (comparator != null) {
                                        comparator.onSessionWillEnd();
                                    }
                                    comparison.comparator = null;
                                    IGPresenterService service = comparison.presenter;
                                    if (service != null) {
                                        // Presenter teardown is launched in the presenter's own
                                        // scope and is not awaited here.
                                        PrefetchStickerTaskInvoker ptt = new PrefetchStickerTaskInvoker(service, 4);
                                        CoroutineScope scope2 = service.scope;
                                        ComposerUtils.launchTask(new TaskContinuation(ptt, "tear down the time tools presenter", null, 12),
                                                scope2);
                                    }
                                    comparison.presenter = null;
                                    RemindersService service1 = comparison.reminders;
                                    comparison.reminders = null;
                                    job2 = comparison.reminderHolder;
                                    comparison.reminderHolder = null;
                                    comparison.active.set(false);
                                    // Without reminders there is nothing to wait for: the holder
                                    // job, if any, is cancelled and the block ends.
                                    if (service1 == null) {
                                        if (job2 != null) {
                                            job2.cancel(null);
                                        }
                                        break outer;
                                    }
                                    // Reminder teardown is launched in the scope from create. When
                                    // it completes, a callback built around the holder job runs.
                                    StandaloneCoroutine coroutine = BundleUtils2.launch(new SuspendLambdaImpl2(service1, null, 45), scope);
                                    job = coroutine;
                                    coroutine.invokeOnCompletion(new CallbackDispatcher4(job2, 30));
                                    SuspendLambdaImpl2 teardown = new SuspendLambdaImpl2(job, null, 44);
                                    ref1 = null;
                                    ref3 = job2;
                                    ref4 = job;
                                    state = 2;
                                    // awaitTimeout runs a block that wraps the teardown job. The
                                    // job and the holder are kept in ref4 and ref3 so the resumed
                                    // path can cancel them.
                                    suspendedMarker = Await.awaitTimeout(this, teardown);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                // A null result is treated as teardown not finishing: a message is
                                // logged, and both the teardown job and the holder job are
                                // cancelled.
                                if (suspendedMarker == null) {
                                    ErrorReporter3.INSTANCE.logDefaultMarker("Time Tools reminder teardown exceeded 5000ms; still running");
                                    job.cancel(null);
                                    if (job2 != null) {
                                        job2.cancel(null);
                                    }
                                }
                                break outer;
                            }
                            // Case 18 records an eligibility report for the header data in ref1
                            // and waits for an Activity from the initializer's flow. It then adds
                            // flow-id details and runs the opt-in action, storing its boolean
                            // outcome in the flag holder's delegate.
                            case 18: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    ValueHolder4 holder = (ValueHolder4) ref4;
                                    ZeroHeaderData data = (ZeroHeaderData) ref1;
                                    Preconditions.checkNotNullParameter(data, 0);
                                    String flowId = data.flowId;
                                    PrefetchResult2 report;
                                    // The report carries the flow id only when the data says it
                                    // has one and the id is non-null; otherwise the two-argument
                                    // form is used. It is recorded and kept in holder.value, so
                                    // the resumed path reads the same report.
                                    if (data.hasFlowId && flowId != null) {
                                        report = new PrefetchResult2(238959750, flowId, false);
                                    } else {
                                        report = new PrefetchResult2(238959750, 2);
                                    }
                                    ZeroEventRecorder.record(data, report);
                                    holder.value = report;
                                    EmptyPageSource source = StringJoiner.mapFlow(((ZeroUserInitializer) ref5).flow, 33);
                                    state = 1;
                                    suspendedMarker = DeferredAwaiter.await(this, source);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                // The awaited value is read as the Activity. A missing entry in
                                // ref3 gives an empty string both for the flow-id parameter and
                                // for the value passed to runOptin.
                                Activity activity = (Activity) suspendedMarker;
                                ValueHolder4 holder = (ValueHolder4) ref4;
                                PrefetchResult2 report = (PrefetchResult2) holder.value;
                                ZeroHeadersEntry entry = (ZeroHeadersEntry) ref3;
                                String s = null;
                                if (entry != null) {
                                    s = entry.flowId;
                                }
                                report.addParam("msisdn_flow_id", s == null ? "" : s);
                                ((PrefetchResult2) holder.value).logEvent("user_eligible_for_end_of_reels_fup");
                                flagHolder = (FlagHolder3) ref2;
                                ZeroUserInitializer init = (ZeroUserInitializer) ref5;
                                UserSession session = init.session;
                                String s1;
                                if (entry == null || (s1 = entry.value) == null) {
                                    s1 = "";
                                }
                                String s2 = ((PrefetchResult2) holder.value).eventName;
                                flag = OptinActions.runOptin(activity, init.listener, session, s1, s2);
                                flagHolder.delegate = flag;
                                break outer;
                            }
                            // Case 19 waits for a Context, compares the session token with the
                            // header data, and launches an opt-in screen only when the carrier ids
                            // match and the checked feature is enabled or there is no token. The
                            // outcome, or false after an exception, goes into the flag holder's
                            // delegate. A resume in state 2 reads the holder back from ref4.
                            case 19: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                if (i != 0) {
                                    if (i != 1) {
                                        flagHolder = (FlagHolder3) ref4;
                                        ResultKt.throwOnFailure(result);
                                        flag = ComposerUtils.unboxBoolean(suspendedMarker);
                                        flagHolder.delegate = flag;
                                        break outer;
                                    }
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    ((PrefetchResult2) ref3).logEvent("executing_optin_action");
                                    EmptyPageSource source = StringJoiner.mapFlow(((ZeroUserInitializer) ref5).flow, 34);
                                    state = 1;
                                    suspendedMarker = DeferredAwaiter.await(this, source);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                Context context = (Context) suspendedMarker;
                                PrefetchResult2 report = (PrefetchResult2) ref3;
                                report.logEvent("activity_in_optin_action");
                                ZeroUserInitializer init = (ZeroUserInitializer) ref5;
                                ExecutorRef tokenRef = init.holderRef;
                                // A missing token is logged here but does not stop the checks;
                                // each later read of the token is null-checked on its own.
                                if (((SessionHolder37) tokenRef.getValue()).getToken() == null) {
                                    report.logEvent("token_is_null");
                                }
                                ServerKeyResponse token1 = ((SessionHolder37) tokenRef.getValue()).getToken();
                                // With no token the carrier id counts as -1, so it matches only
                                // data whose carrierId is also -1. For example, no token and data
                                // carrier 310 give a mismatch and no launch.
                                int carrier1;
                                if (token1 != null) {
                                    carrier1 = token1.carrierId;
                                } else {
                                    carrier1 = -1;
                                }
                                ZeroHeaderData data = (ZeroHeaderData) ref1;
                                int carrier2 = data.carrierId;
                                int match;
                                if (carrier1 != carrier2) {
                                    report.logEvent("carrier_id_mismatch");
                                    report.addParam("um_mismatch_carrier_id_from_token", String.valueOf(carrier1));
                                    report.addParam("um_mismatch_carrier_id_from_data", String.valueOf(carrier2));
                                    match = 0;
                                } else {
                                    match = 1;
                                }
                                ServerKeyResponse token2 = ((SessionHolder37) tokenRef.getValue()).getToken();
                                String hash;
                                if (token2 == null || (hash = ServerKeyResponse.eligibilityHashOf(token2)) == null) {
                                    hash = "UNKNOWN";
                                }
                                String hashData = data.eligibilityHash;
                                // Hash, alias and balance-state mismatches log an event and both
                                // values but never block the launch; only the carrier check sets
                                // match to 0.
                                if (!hash.equals(hashData)) {
                                    report.logEvent("eligibility_hash_mismatch");
                                    report.addParam("um_mismatch_eligibility_hash_from_token", hash);
                                    report.addParam("um_mismatch_eligibility_hash_from_data", hashData);
                                }
                                ServerKeyResponse token3 = ((SessionHolder37) tokenRef.getValue()).getToken();
                                String alias;
                                if (token3 == null || (alias = token3.productAlias) == null) {
                                    alias = "";
                                }
                                String aliasData = data.productAlias;
                                if (!alias.equals(aliasData)) {
                                    report.logEvent("product_alias_mismatch");
                                    report.addParam("um_mismatch_product_alias_from_token", alias);
                                    report.addParam("um_mismatch_product_alias_from_data", aliasData);
                                }
                                String balance1 = ((SessionHolder37) tokenRef.getValue()).getBalanceState().name();
                                String balanceData = data.balanceState;
                                if (!balance1.equals(balanceData)) {
                                    report.logEvent("zero_balance_state_mismatch");
                                    report.addParam("um_mismatch_balance_state_from_token",
                                            ((SessionHolder37) tokenRef.getValue()).getBalanceState().name());
                                    report.addParam("um_mismatch_balance_state_from_data", balanceData);
                                }
                                ServerKeyResponse token4 = ((SessionHolder37) tokenRef.getValue()).getToken();
                                // A present token whose feature check fails logs a feature
                                // mismatch and, like a carrier mismatch, falls through to
                                // 'optin_action_not_executed'. Otherwise the screen launches only
                                // when the carriers matched.
                                if (token4 != null && !FeatureGate.isFeatureEnabled(token4, 3)) {
                                    report.logEvent("optin_feature_mismatch");
                                } else if (match != 0) {
                                    flagHolder = (FlagHolder3) ref2;
                                    UserSession session = init.session;
                                    // The holder is stored in ref4 and state set to 2 so the
                                    // resumed path can write the result into the same delegate.
                                    ref4 = flagHolder;
                                    state = 2;
                                    Boolean optinResult;
                                    try {
                                        String joinId = report.eventName;
                                        report.logEvent("user_eligible_for_optin");
                                        report.addParam("user_eligible_for_optin_timestamp",
                                                String.valueOf(System.currentTimeMillis()));
                                        report.addParam("client_locale", LocaleTags.clientLocale());
                                        // Two gates are read for the session. z1 decides whether l
                                        // comes from a third gate value or stays 0, and z2 picks
                                        // between the OptinParams and OptinParamsAlt variants.
                                        // Only the z2 variant adds the carrier id to the parameter
                                        // map.
                                        boolean z1 = ComposerUtils.getBool(ComposerUtils.getUserConfig(session, false), 36317637873378518L);
                                        boolean z2 = ComposerUtils.getBool(ExperimentGate3.getGate(session, false), 36317637870953663L);
                                        optinResult = true;
                                        IllegalStateException ex;
                                        if (z2) {
                                            Preconditions.checkNotNullParameter(joinId, 1);
                                            java.util.Map map = ImmutableMaps.mapOf(ParcelObjectReader.pairs("qpl_join_id", joinId,
                                                    ComposerUtils.pair("carrier_id", (long) carrier2)));
                                            AbstractMap map1 = ComposerUtils.newLinkedHashMap();
                                            map1.putAll(map);
                                            BitSet set = new BitSet(0);
                                            long l = z1 ? ComposerUtils.getLong(ExperimentGate3.getGate(session, false), 36599112849100736L)
                                                    : 0L;
                                            if (set.nextClearBit(0) < 0) {
                                                ex = ContextUtils.createException();
                                                throw ex;
                                            }
                                            LinkedHashMap map2 = ComposerUtils.newLinkedHashMap();
                                            Iterator iterator = ComposerUtils.iterator(map1);
                                            // Each entry is copied into map2 through the variant's
                                            // CONVERTER, while map3 is an immutable copy of the
                                            // unconverted entries; both maps go into the params.
                                            while (iterator.hasNext()) {
                                                java.util.Map.Entry entry2 = ComposerUtils.nextEntry(iterator);
                                                TextViewFinder.putEntry(entry2.getKey(), map2, entry2, OptinParams.CONVERTER);
                                            }
                                            java.util.Map map3 = ImmutableMaps.copyOf(map1);
                                            OptinParams params = new OptinParams(optinResult, map3, map2, l);
                                            GarvoriaObjectSet set3 = GarvoriaRegistry.get(session, false);
                                            GarvoriaAppearance[] uhs = new GarvoriaAppearance[1];
                                            // Both variants launch with the same one-element
                                            // appearance array, whose module is built from these
                                            // settings and the true result value.
                                            SettingsParams jpj = new SettingsParams(null, null, null, null, null, null, null, null, true,
                                                    false, false);
                                            uhs[0] = new GarvoriaModule(jpj, null, optinResult, null, null, null, null, null, null,
                                                    null);
                                            params.launch(context, set3, uhs);
                                            report.logEvent("optin_screen_launched");
                                        } else {
                                            Preconditions.checkNotNullParameter(joinId, 0);
                                            java.util.Map map = MapUtils2.mapOf("qpl_join_id", joinId);
                                            Preconditions.checkNotNullParameter(map, 0);
                                            AbstractMap map1 = ComposerUtils.newLinkedHashMap();
                                            map1.putAll(map);
                                            BitSet set = new BitSet(0);
                                            long l = z1 ? ComposerUtils.getLong(ExperimentGate3.getGate(session, false), 36599112849100736L)
                                                    : 0L;
                                            if (set.nextClearBit(0) < 0) {
                                                ex = ContextUtils.createException();
                                                throw ex;
                                            }
                                            LinkedHashMap map2 = ComposerUtils.newLinkedHashMap();
                                            Iterator iterator = ComposerUtils.iterator(map1);
                                            while (iterator.hasNext()) {
                                                java.util.Map.Entry entry2 = ComposerUtils.nextEntry(iterator);
                                                TextViewFinder.putEntry(entry2.getKey(), map2, entry2, OptinParamsAlt.CONVERTER);
                                            }
                                            java.util.Map map3 = ImmutableMaps.copyOf(map1);
                                            OptinParamsAlt paramsAlt = new OptinParamsAlt(optinResult, map3, map2, l);
                                            GarvoriaObjectSet set3 = GarvoriaRegistry.get(session, false);
                                            GarvoriaAppearance[] uhs = new GarvoriaAppearance[1];
                                            SettingsParams jpj = new SettingsParams(null, null, null, null, null, null, null, null, true,
                                                    false, false);
                                            uhs[0] = new GarvoriaModule(jpj, null, optinResult, null, null, null, null, null, null,
                                                    null);
                                            paramsAlt.launch(context, set3, uhs);
                                            report.logEvent("optin_screen_launched");
                                        }
                                    } catch (Exception e1) {
                                        // A cancellation is logged as cancelled with no extra
                                        // parameter. Any other exception records its message, or
                                        // the text "null" when it has none, before logging the
                                        // failure. Either way the result becomes false.
                                        String eventName;
                                        if (e1 instanceof CancellationException) {
                                            eventName = "optin_screen_launch_cancelled";
                                        } else {
                                            String message = e1.getMessage();
                                            report.addParam("optin_exception", message == null ? "null" : message);
                                            eventName = "optin_screen_launch_failed";
                                        }
                                        report.logEvent(eventName);
                                        optinResult = ComposeFactory.falseValue();
                                    }
                                    suspendedMarker = optinResult;
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                    // The boolean result, true after a launch and false after an
                                    // exception, is written into the flag holder.
                                    flag = ComposerUtils.unboxBoolean(suspendedMarker);
                                    flagHolder.delegate = flag;
                                    break outer;
                                }
                                // Reached on a carrier mismatch and after a feature mismatch; the
                                // delegate is left unchanged.
                                report.logEvent("optin_action_not_executed");
                                break outer;
                            }
                            // Case 20 waits for an Activity, builds a report for the header data
                            // in ref1, adds the flow id, and runs the CMonFlow interstitial flow.
                            // The boolean outcome goes into the flag holder from ref3.
                            case 20: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                FlagHolder3 flagHolder2;
                                block13: {
                                    if (i != 0) {
                                        if (i != 1) {
                                            flagHolder2 = (FlagHolder3) ref4;
                                            ResultKt.throwOnFailure(result);
                                            break block13;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        EmptyPageSource source = StringJoiner.mapFlow(((ZeroUserInitializer) ref5).flow, 39);
                                        state = 1;
                                        suspendedMarker = DeferredAwaiter.await(this, source);
                                        if (suspendedMarker == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    }
                                    Activity activity = (Activity) suspendedMarker;
                                    PrefetchResult2 report = ZeroEventRecorder.INSTANCE.createReport((ZeroHeaderData) ref1);
                                    ZeroHeadersEntry entry = (ZeroHeadersEntry) ref2;
                                    String s = null;
                                    if (entry != null) {
                                        s = entry.flowId;
                                    }
                                    // A missing entry in ref2 gives an empty flow id here and an
                                    // empty value string below.
                                    report.addParam("msisdn_flow_id", s == null ? "" : s);
                                    report.logEvent("user_eligible_for_zbd_interstitial");
                                    String s1;
                                    if (entry == null || (s1 = entry.value) == null) {
                                        s1 = "";
                                    }
                                    // The key comes from StringCodec.formatKey on a fixed int and
                                    // is passed, as it stands, as the last string argument to run,
                                    // together with a trailing 1.
                                    String s2 = StringCodec.formatKey(BundleUtils2.boxInt(109));
                                    flagHolder2 = (FlagHolder3) ref3;
                                    CMonFlow flow = CMonFlow.INSTANCE;
                                    ZeroUserInitializer init = (ZeroUserInitializer) ref5;
                                    UserSession session = init.session;
                                    RefreshListener2 listener = init.listener;
                                    // The holder is stored in ref4 so the resumed path in state 2
                                    // can write the flow's boolean outcome into it.
                                    ref4 = flagHolder2;
                                    state = 2;
                                    suspendedMarker = flow.run(activity, listener, session, report, s1, s2, this, 1);
                                    if (suspendedMarker == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                flagHolder2.delegate = ComposerUtils.unboxBoolean(suspendedMarker);
                                break outer;
                            }
                            // Cases 21 and 22 differ only in the SearchJobRequest variant (0 or 1)
                            // and the appearance type read from ref1. After setting these, both
                            // leave the switch and share the render step below.
                            case 21:
                                searchJob = (SearchJob) ref4;
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    UserSession session = (UserSession) ref3;
                                    request = new SearchJobRequest(session, searchJob, 0);
                                    renderer = (GarvoriaRenderer) ref5;
                                    appearance = (GarvoriaExtension) ref1;
                                    break;
                                }
                                break inner;
                            case 22:
                                searchJob = (SearchJob) ref4;
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    UserSession session = (UserSession) ref3;
                                    request = new SearchJobRequest(session, searchJob, 1);
                                    renderer = (GarvoriaRenderer) ref5;
                                    appearance = (GarvoriaModule) ref1;
                                    break;
                                }
                                break inner;
                            // Case 23 wraps the incoming result in a ValueHolder4. It then
                            // collects a transformed version of the flow in ref2 with an
                            // AttachmentSaveCoroutine that holds the function in ref5, that
                            // holder, the SearchJob and the flows in ref3 and ref1.
                            case 23: {
                                SearchJob searchJob2 = (SearchJob) ref4;
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ValueHolder4 holder = ParcelObjectReader.newValueHolder(result);
                                    Flow flowA = (Flow) ref2;
                                    Flow flowB = FlowConverter.convert(new TransformingFlow2(flowA, 68));
                                    Flow flowC = (Flow) ref3;
                                    Flow flowD = (Flow) ref1;
                                    Function0 function = (Function0) ref5;
                                    AttachmentSaveCoroutine saveCoroutine = new AttachmentSaveCoroutine(null, function, holder, searchJob2, flowC, flowD);
                                    // The SearchJob is already captured by the coroutine, so ref4
                                    // is cleared before suspending.
                                    ref4 = null;
                                    state = 1;
                                    outcome = Collect.collectWith(this, saveCoroutine, flowB);
                                    break collect;
                                }
                                break inner;
                            }
                            // Case 24 does nothing unless the state in ref3 has changed. It then
                            // hides the optional repository, awaits a delayed SuspendBlock2 over
                            // ref5 and ref1, clears ref3 and finally sets the state in ref4 to
                            // true.
                            case 24: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    if (!ChangeTracker.hasChanged((MutableState) ref3)) {
                                        break outer;
                                    }
                                    CommentsRepository repo = (CommentsRepository) ref2;
                                    if (repo != null) {
                                        repo.hide();
                                    }
                                    Object captured4 = ref1;
                                    Object captured5 = ref5;
                                    SuspendBlock2 block = new SuspendBlock2(captured5, captured4, null, 8);
                                    state = 1;
                                    // 600L is passed to Await.awaitDelay as it stands; ref3 is
                                    // cleared and ref4 set only after that call returns.
                                    if (Await.awaitDelay(this, block, 600L) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                ComposerFlags.clear(ref3);
                                ComposerUtils.setValue((MutableState) ref4, true);
                                break outer;
                            }
                            // Case 25 shows a bottom sheet for the screen key through the
                            // navigation controller, with a callback action built from ref4.
                            case 25: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                // Whether showBottomSheet completes or throws, and also when the
                                // resumed result is a failure, the AtomicBoolean in ref5 is set to
                                // false before leaving; errors are rethrown after that.
                                block14: {
                                    if (state != 0) {
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break block14;
                                        } catch (Throwable e1) {
                                            error = e1;
                                        }
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        try {
                                            NavigationController nav = (NavigationController) ref1;
                                            ScreenKey screenKey = (ScreenKey) ref2;
                                            CoroutineScope scope = (CoroutineScope) ref3;
                                            ScopeLambda scopeLambda = new ScopeLambda(scope, 17);
                                            FlaggedCallback callback = (FlaggedCallback) ref4;
                                            CallbackAction action = new CallbackAction(callback, null, 13);
                                            state = 1;
                                            if (BottomSheetSceneStrategyKt.showBottomSheet(screenKey, nav, this, scopeLambda, action) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            break block14;
                                        } catch (Throwable e1) {
                                            error = e1;
                                        }
                                    }
                                    ((AtomicBoolean) ref5).set(false);
                                    throw error;
                                }
                                ((AtomicBoolean) ref5).set(false);
                                break outer;
                            }
                            // Case 26 hides the optional repository in ref4 and makes the
                            // controller in ref1 invisible. It awaits a delayed SuspendBlock2 over
                            // ref5 and ref2, passing 600L, then sets the state in ref3 to true.
                            case 26: {
                                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    CommentsRepository repo = (CommentsRepository) ref4;
                                    if (repo != null) {
                                        repo.hide();
                                    }
                                    ((CommentsController2) ref1).setVisible(false);
                                    Object captured4 = ref2;
                                    Object captured5 = ref5;
                                    SuspendBlock2 block = new SuspendBlock2(captured5, captured4, null, 24);
                                    state = 1;
                                    if (Await.awaitDelay(this, block, 600L) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                ComposerUtils.setValue((MutableState) ref3, true);
                                break outer;
                            }
                            // Case 27 awaits a delayed block, passing 500L, then animates the
                            // ImmutableFloat in ref5 to the larger of the two resolved selection
                            // values. A resume in state 2 only checks for failure.
                            case 27:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int i = state;
                                if (i != 0) {
                                    if (i != 1) {
                                        break inner;
                                    }
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    Object captured4 = ref3;
                                    Object captured5 = ref1;
                                    SuspendBlock2 block = new SuspendBlock2(captured5, captured4, null, 26);
                                    state = 1;
                                    if (Await.awaitDelay(this, block, 500L) == suspendedMarker) {
                                        return suspendedMarker;
                                    }
                                }
                                // Each SelectionStyle resolves the current value of its paired
                                // holder: ref4 with ref3, and ref2 with ref1. The larger result is
                                // the animation target.
                                float max = Math.max(((SelectionStyle) ref4).resolve(((MutableIntHolder2) ref3).getValue()),
                                        ((SelectionStyle) ref2).resolve(((MutableIntHolder2) ref1).getValue()));
                                ImmutableFloat p = (ImmutableFloat) ref5;
                                Float f = ImageUrlFactory.boxFloat(max);
                                // The spec's integer argument is the distance still to go,
                                // truncated and never below 0. For example, a target of 120.7 and
                                // a current value of 40.2 give (int) 80.5 = 80. A current value
                                // above the target gives 0.
                                int i1 = (int) (max - ImmutableFloat.currentValue(p));
                                int i2 = i1 < 0 ? 0 : i1;
                                AnimationDefaults2 defaults = ColorDefaults2.DEFAULT;
                                AnimationSpec2 spec = new AnimationSpec2(defaults, i2, 0);
                                state = 2;
                                outcome = ImmutableFloat.animateTo(p, spec, f, this);
                                break collect;
                            // Case 28 sets both states to false, then collects the flow from the
                            // config in ref5 with a MemeStateCollector that holds both states
                            // together with ref3 and ref2.
                            case 28:
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    MutableState state1 = (MutableState) ref1;
                                    Boolean flagValue = ComposeFactory.falseValue();
                                    state1.setValue(flagValue);
                                    MutableState state2 = (MutableState) ref4;
                                    state2.setValue(flagValue);
                                    Flow flow = ((ArcConfig) ref5).getFlow();
                                    Object captured4 = ref3;
                                    Object captured5 = ref2;
                                    MemeStateCollector collector = new MemeStateCollector(9, state1, captured4, state2, captured5);
                                    state = 1;
                                    outcome = flow.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            // The case-29 block collects the flow in ref1 with a CollectorLambda
                            // of kind 4 that holds the create value (ref3), ref4, ref5 and ref2.
                            default: {
                                Object captured4 = ref3;
                                suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                if (state == 0) {
                                    ResultKt.throwOnFailure(result);
                                    Flow flow = (Flow) ref1;
                                    Object captured5 = ref5;
                                    Object captured6 = ref4;
                                    Object captured7 = ref2;
                                    CollectorLambda collector = new CollectorLambda(4, captured4, captured6, captured5, captured7);
                                    // The create value is already captured by the collector, so
                                    // ref3 is cleared before suspending.
                                    ref3 = null;
                                    state = 1;
                                    outcome = flow.collect(collector, this);
                                    break collect;
                                }
                                break inner;
                            }
                        }
                        // Only cases 21 and 22 reach this point. The renderer draws the object set
                        // in ref2 with the request and a one-element appearance array.
                        GarvoriaAppearance[] appearances = {appearance};
                        renderer.render((GarvoriaObjectSet) ref2, request, appearances, true, false);
                        ref4 = null;
                        state = 1;
                        // ref4 is cleared before the block suspends in awaitClose with a no-op
                        // action and the SearchJob.
                        outcome = ChannelHelper.awaitClose(this, new NoOpAction2(), searchJob);
                    }
                    // If the last call returned without suspending, the block ends with Unit;
                    // otherwise the suspension marker is returned to the caller.
                    if (outcome != suspendedMarker) {
                        break outer;
                    }
                    return suspendedMarker;
                }
                // Resume path for cases whose awaited call has already done all the work: a failed
                // result is rethrown, otherwise the block ends with Unit.
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable failure) {
            // Any Throwable, checked ones included, leaves through rethrow unchanged, without
            // wrapping.
            throw rethrow(failure);
        }
    }

    /**
     * Throws its argument after an unchecked cast to T. Because the cast is erased at run time,
     * any Throwable passes through unwrapped, and the RuntimeException return type lets callers
     * write throw rethrow(x). It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
