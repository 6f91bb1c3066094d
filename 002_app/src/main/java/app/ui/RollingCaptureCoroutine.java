/*
 * One suspend-lambda class with three unrelated bodies picked by kind: kind 0 waits for a view to
 * mount and starts a rolling screen recording, kind 1 runs four eligibility checks concurrently
 * and pairs their results, and kind 2 registers a close handler on a browser controller and cleans
 * up when its wait ends. create copies the captured objects into a fresh instance and stores the
 * call argument, invoke builds that instance and runs invokeSuspend, and invokeSuspend is a
 * resumable state machine. label records where to resume, and the untyped fields hold locals
 * across each suspension, with a meaning that differs per kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.gizmo.highlight.GizmoRollingRecorder$start$recording$1;
import com.dalnera.nme.metaoneupsell.EditProfileMetaOneRowEligibilityStore;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RollingCaptureCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point inside the current body: 0 on first entry, then the suspension step last
     * reached, which is 1 or 2 for kind 0, 1 for kind 2 and 1 to 4 for kind 1.
     */
    public int label;
    /**
     * Kind 0 keeps the coroutine scope here until recording starts, kind 2 keeps the cleanup
     * action, and kind 1 keeps the third check's response while waiting for the fourth.
     */
    public Object held;
    // Selects the body: 0 = rolling gizmo capture, 1 = eligibility checks, 2 = hatch browser close handling.
    public final int kind;
    /**
     * Kind 0 keeps the secondary holder here, kind 1 the eligibility store and kind 2 the browser
     * controller; besides kind, it is the only field fixed at construction.
     */
    public final Object owner;
    /**
     * These slots are shared scratch space: constructors fill them with captured objects, and kind
     * 1 later overwrites or nulls them as each await finishes.
     */
    public Object source;
    public Object progress;
    public Object host;
    public Object ui;
    public Object worker;
    public Object fallback;
    /**
     * For kinds 0 and 1 this is the captured flag; for kind 2, create overwrites it with the
     * lambda argument, which decides whether the close handler is installed.
     */
    public boolean enabled;

    public RollingCaptureCoroutine(MutableState mountedState, MutableState recordFailedState, StateHolder primaryHolder, StateHolder secondaryHolder,
            MountTarget mountTarget, CaptureUiState captureUi, RollingRecorder recorder, CoroutineContinuation continuation, boolean enabled) {
        super(2, continuation);
        // Kind 0 maps mountedState to fallback and recordFailedState to progress; invokeSuspend
        // sets the first to false when no view mounts and the second to true when recording cannot
        // go ahead or has ended.
        this.kind = 0;
        this.enabled = enabled;
        this.worker = recorder;
        this.ui = captureUi;
        this.host = mountTarget;
        this.fallback = mountedState;
        this.source = primaryHolder;
        this.owner = secondaryHolder;
        this.progress = recordFailedState;
    }

    public RollingCaptureCoroutine(EditProfileMetaOneRowEligibilityStore store, CoroutineContinuation continuation, boolean enabled) {
        super(2, continuation);
        // Kind 1 captures only the store and flag; create later puts the coroutine scope in
        // source.
        this.kind = 1;
        this.owner = store;
        this.enabled = enabled;
    }

    public RollingCaptureCoroutine(StateHolder visibleHolder, ProgressController progressController, BrowserSession session, HideableSheet sheet,
            BrowserNavigator navigator, HatchBrowserController controller, BrowserCallbacks callbacks, CoroutineContinuation continuation) {
        super(2, continuation);
        // Kind 2 leaves enabled at false until create sets it from the lambda argument.
        this.kind = 2;
        this.owner = controller;
        this.source = visibleHolder;
        this.progress = progressController;
        this.host = sheet;
        this.ui = callbacks;
        this.worker = navigator;
        this.fallback = session;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // Rebuilds an instance of the same kind from this one's captured fields, so each
        // invocation gets its own state machine. It then stores the argument where that kind's
        // body reads it: enabled for kind 2, source for kind 1 and held for kind 0.
        int variant = this.kind;
        if (variant != 0) {
            if (variant != 1) {
                HatchBrowserController controller = (HatchBrowserController) this.owner;
                StateHolder visibleHolder = (StateHolder) this.source;
                ProgressController progressController = (ProgressController) this.progress;
                HideableSheet sheet = (HideableSheet) this.host;
                BrowserCallbacks callbacks = (BrowserCallbacks) this.ui;
                BrowserNavigator navigator = (BrowserNavigator) this.worker;
                BrowserSession session = (BrowserSession) this.fallback;
                RollingCaptureCoroutine coroutine = new RollingCaptureCoroutine(visibleHolder, progressController, session, sheet, navigator, controller, callbacks, continuation);
                coroutine.enabled = RuntimeHelpers.toBoolean(value);
                return coroutine;
            }
            EditProfileMetaOneRowEligibilityStore store = (EditProfileMetaOneRowEligibilityStore) this.owner;
            boolean storeEnabled = this.enabled;
            RollingCaptureCoroutine coroutine = new RollingCaptureCoroutine(store, continuation, storeEnabled);
            coroutine.source = value;
            return coroutine;
        }
        boolean captureEnabled = this.enabled;
        RollingRecorder recorder = (RollingRecorder) this.worker;
        CaptureUiState captureUi = (CaptureUiState) this.ui;
        MountTarget mountTarget = (MountTarget) this.host;
        MutableState mountedState = (MutableState) this.fallback;
        StateHolder primaryHolder = (StateHolder) this.source;
        StateHolder secondaryHolder = (StateHolder) this.owner;
        MutableState recordFailedState = (MutableState) this.progress;
        RollingCaptureCoroutine coroutine = new RollingCaptureCoroutine(mountedState, recordFailedState, primaryHolder, secondaryHolder, mountTarget, captureUi, recorder, continuation, captureEnabled);
        coroutine.held = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance through create and starts it with Unit as the first outcome,
        // which invokeSuspend only checks for failure.
        return ((RollingCaptureCoroutine) RuntimeHelpers.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            Object result = outcome;
            int variant = this.kind;
            if (variant != 0) {
                if (variant != 1) {
                    // Kind 2 body: when the argument is false it returns at once; otherwise it
                    // never completes normally and ends by rethrowing whatever failure ends its
                    // wait.
                    boolean shouldShow = this.enabled;
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    Object cleanup;
                    Throwable failure;
                    afterSetup: {
                        afterResume: {
                            // Resumed after awaitCancellation: the cleanup saved before suspending
                            // is taken back, and a failure outcome skips straight to cleanup.
                            if (this.label != 0) {
                                cleanup = this.held;
                                try {
                                    ResultUtils.throwOnFailure(outcome);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break afterResume;
                                }
                            } else {
                                ResultUtils.throwOnFailure(outcome);
                                if (!shouldShow) {
                                    return Unit.INSTANCE;
                                }
                                HatchBrowserController controller = (HatchBrowserController) this.owner;
                                Object callbacks = this.ui;
                                Object navigator = this.worker;
                                Object session = this.fallback;
                                Object sheet = this.host;
                                Object visibleHolder = this.source;
                                Object progressController = this.progress;
                                SwitchFunction1 onClose = new SwitchFunction1(16, visibleHolder, navigator, callbacks, progressController, session, sheet);
                                // Any handler already on the controller gets a final call with
                                // false before the new one replaces it, so only one handler stays
                                // installed.
                                CloseCallbackHolder previous = controller.closeHandler;
                                if (previous != null) {
                                    Function1 callback = previous.callback;
                                    if (callback != null) {
                                        FunctionCalls.invokeWithBoolean(false, callback);
                                    }
                                }
                                CloseCallbackHolder handler = new CloseCallbackHolder();
                                handler.callback = onClose;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // A new token is stored with the handler on each registration; the
                                // SwitchAction built next, holding the handler and controller, is
                                // what cleanup disposes.
                                controller.closeToken = CoroutineUtils.newToken();
                                controller.closeHandler = handler;
                                cleanup = new SwitchAction(2, handler, controller);
                                CoroutineState awaitResult;
                                try {
                                    // The cleanup and label are saved before suspending so that a
                                    // resumed call can find the action to dispose.
                                    this.held = cleanup;
                                    this.enabled = shouldShow;
                                    this.label = 1;
                                    awaitResult = SuspendUtils.awaitCancellation(this);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break afterSetup;
                                }
                                if (awaitResult == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                // A value returned from awaitCancellation, whether directly or on
                                // a normal resume, is turned into a thrown failure so the same
                                // cleanup path below runs.
                                throw CoroutineUtils.nothingReturned();
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                    }
                    // Every path past the early return ends here: the action is disposed first,
                    // then, if the visible holder reads true, progress is deactivated and the
                    // sheet, when present, is hidden before the failure is rethrown.
                    DisposeHelper.dispose(cleanup);
                    if (ValueHelpers.booleanValue((StateHolder) this.source)) {
                        ((ProgressController) this.progress).setActive(false);
                        HideableSheet sheet = (HideableSheet) this.host;
                        if (sheet != null) {
                            sheet.hide();
                        }
                    }
                    throw failure;
                }
                // Kind 1 body; create put the coroutine scope in source.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.source;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = this.label;
                EligibilityResult firstResult;
                EligibilityResponse thirdResponse;
                awaitFourth: {
                    DeferredValue fourthCheck;
                    Object storeRef;
                    awaitThird: {
                        DeferredValue thirdCheck;
                        EligibilityResponse firstResponse;
                        awaitSecond: {
                            Object storeSaved;
                            DeferredValue secondCheck;
                            // Each resume branch reloads the locals saved before its await and
                            // jumps to the code right after it: label 4 lands at the final
                            // pairing, label 3 after the third await, label 2 after the second and
                            // label 1 after the first.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            thirdResponse = (EligibilityResponse) this.held;
                                            firstResult = (EligibilityResult) this.worker;
                                            ResultUtils.throwOnFailure(outcome);
                                            break awaitFourth;
                                        }
                                        storeRef = this.ui;
                                        firstResult = (EligibilityResult) this.worker;
                                        fourthCheck = (DeferredValue) this.host;
                                        ResultUtils.throwOnFailure(outcome);
                                        break awaitThird;
                                    }
                                    firstResponse = (EligibilityResponse) this.ui;
                                    fourthCheck = (DeferredValue) this.host;
                                    thirdCheck = (DeferredValue) this.fallback;
                                    ResultUtils.throwOnFailure(outcome);
                                    break awaitSecond;
                                }
                                storeSaved = this.worker;
                                fourthCheck = (DeferredValue) this.host;
                                thirdCheck = (DeferredValue) this.fallback;
                                secondCheck = (DeferredValue) this.progress;
                                ResultUtils.throwOnFailure(outcome);
                            } else {
                                ResultUtils.throwOnFailure(outcome);
                                EditProfileMetaOneRowEligibilityStore store = (EditProfileMetaOneRowEligibilityStore) this.owner;
                                storeSaved = store;
                                boolean storeEnabled = this.enabled;
                                // All four checks are started before any is awaited, so they run
                                // concurrently on the scope; they differ only in the code passed,
                                // 3, 2, 1 and 0.
                                EligibilityCheck firstBlock = new EligibilityCheck(store, null, 3, storeEnabled);
                                EmptyContext context = EmptyContext.INSTANCE;
                                CoroutineJob firstCheck = AsyncBuilder.async(context, firstBlock, scope);
                                secondCheck = AsyncBuilder.async(context, new EligibilityCheck(store, null, 2, storeEnabled), scope);
                                thirdCheck = AsyncBuilder.async(context, new EligibilityCheck(store, null, 1, storeEnabled), scope);
                                fourthCheck = AsyncBuilder.async(context, new EligibilityCheck(store, null, 0, storeEnabled), scope);
                                // The scope is not needed once the jobs exist, so source is
                                // cleared, and the pending jobs and the store are parked in fields
                                // before suspending.
                                this.source = null;
                                this.progress = secondCheck;
                                this.fallback = thirdCheck;
                                this.host = fourthCheck;
                                this.worker = storeSaved;
                                this.label = 1;
                                result = firstCheck.awaitValue(this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            firstResponse = (EligibilityResponse) result;
                            // After each await, slots no longer needed are set to null so the
                            // state machine stops referencing finished jobs and results.
                            this.source = null;
                            this.progress = null;
                            this.fallback = thirdCheck;
                            this.host = fourthCheck;
                            this.worker = storeSaved;
                            this.ui = firstResponse;
                            this.label = 2;
                            result = CoroutineUtils.await(secondCheck, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // The responses from the checks started with 3 and 2 combine into the
                        // first result.
                        firstResult = EditProfileMetaOneRowEligibilityStore.resultOf(firstResponse, (EligibilityResponse) result);
                        storeRef = this.owner;
                        this.source = null;
                        this.progress = null;
                        this.fallback = null;
                        this.host = fourthCheck;
                        this.worker = firstResult;
                        this.ui = storeRef;
                        this.label = 3;
                        result = CoroutineUtils.await(thirdCheck, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    thirdResponse = (EligibilityResponse) result;
                    this.source = null;
                    this.progress = null;
                    this.fallback = null;
                    this.host = null;
                    this.worker = firstResult;
                    this.ui = storeRef;
                    this.held = thirdResponse;
                    this.label = 4;
                    result = CoroutineUtils.await(fourthCheck, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The responses from the checks started with 1 and 0 combine into the second
                // result, which is returned together with the first.
                EligibilityResult secondResult = EditProfileMetaOneRowEligibilityStore.resultOf(thirdResponse, (EligibilityResponse) result);
                return new EligibilityPair(firstResult, secondResult);
            }
            // Kind 0 body; create put the coroutine scope in held, and stateValue stays true
            // except on the path where the view never mounts.
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.held;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int state = this.label;
            String tag = StringTable.get(1717);
            boolean stateValue = true;
            MutableState targetState;
            couldNotRecord: {
                if (state != 0) {
                    if (state != 1) {
                        ResultUtils.throwOnFailure(outcome);
                        break couldNotRecord;
                    }
                    ResultUtils.throwOnFailure(outcome);
                } else {
                    ResultUtils.throwOnFailure(outcome);
                    // When disabled, any recording job is cancelled and dropped and capturing is
                    // cleared, with neither state flag changed.
                    if (!this.enabled) {
                        RollingRecorder recorder = (RollingRecorder) this.worker;
                        JobHandle job = recorder.recordingJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        recorder.recordingJob = null;
                        ((CaptureUiState) this.ui).capturing = false;
                        return Unit.INSTANCE;
                    }
                    MountAwaiter awaiter = MountAwaiter.create(this.host, null, 24);
                    this.held = scope;
                    this.label = 1;
                    // Waits at most 10000 ms, that is 10 seconds, for the host to yield a mounted
                    // view; a null result is handled below as a failed mount.
                    result = Timeouts.withTimeoutOrNull(this, awaiter, 10000L);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                View view = (View) result;
                // No view: a current clip is cleared and its listener is told with null, then
                // mountedState is set to false, and this path returns without reaching the shared
                // fallback below.
                if (view == null) {
                    AppLog.warn(tag, "The gizmo did not mount; offering the manual Capture");
                    CaptureUiState captureUi = (CaptureUiState) this.ui;
                    if (captureUi.clip != null) {
                        captureUi.clip = null;
                        captureUi.clipListener.onClipChanged(null);
                    }
                    targetState = (MutableState) this.fallback;
                    stateValue = false;
                    RuntimeHelpers.setBooleanState(targetState, stateValue);
                    return Unit.INSTANCE;
                }
                RollingRecorder recorder = (RollingRecorder) this.worker;
                Object primaryHolder = this.source;
                SwitchCallback primaryCallback = new SwitchCallback(primaryHolder, 358);
                Object secondaryHolder = this.owner;
                SwitchCallback secondaryCallback = new SwitchCallback(secondaryHolder, 359);
                Object captureUiRef = this.ui;
                SwitchListener captureListener = new SwitchListener(captureUiRef, 14);
                JobHandle job = recorder.recordingJob;
                // A new recording starts only when no job is active and the view has a nonzero
                // width and height; otherwise control falls through to the fallback below.
                if ((job == null || !job.isActive()) && view.getWidth() > 0 && view.getHeight() > 0) {
                    Context context = Views.contextOf(view);
                    // Walk the wrapper chain until the hosting Activity is found.
                    while (true) {
                        if (context instanceof Activity) {
                            Window window = ((Activity) context).getWindow();
                            if (window != null) {
                                FrameBuffer buffer = recorder.frameBuffer;
                                // The frame buffer is emptied under its own lock before a new
                                // recording, so frames from an earlier run are not kept alongside
                                // the new ones.
                                synchronized (buffer) {
                                    buffer.frames.clear();
                                }
                                CoroutineJob recording = CoroutineUtils.launch(new GizmoRollingRecorder$start$recording$1(view, window, recorder, null,
                                        secondaryCallback, primaryCallback, captureListener), scope);
                                recorder.recordingJob = recording;
                                // The scope is dropped before suspending on join; the next resume,
                                // at label 2, goes straight to the fallback block.
                                this.held = null;
                                this.label = 2;
                                if (recording.join(this) == suspended) {
                                    return suspended;
                                }
                            }
                            // An Activity without a window ends the walk with no recording
                            // started.
                            break;
                        }
                        if (!(context instanceof ContextWrapper)) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
            }
            // Reached after a recording job finishes, or whenever no recording could start because
            // of an active job, a zero-size view, no Activity or no window: capturing is cleared,
            // any clip is dropped with a null notification, and recordFailedState is set to true.
            AppLog.warn(tag, "Rolling capture could not record; offering the manual Capture");
            CaptureUiState captureUi = (CaptureUiState) this.ui;
            captureUi.capturing = false;
            if (captureUi.clip != null) {
                captureUi.clip = null;
                captureUi.clipListener.onClipChanged(null);
            }
            targetState = (MutableState) this.progress;
            RuntimeHelpers.setBooleanState(targetState, stateValue);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Relies on generic erasure to throw any Throwable without declaring it; the RuntimeException
     * return type only lets callers write throw rethrow(x), since it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
