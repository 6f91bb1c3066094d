/*
 * Runs several unrelated suspendable bodies through one continuation class, picking the body from
 * the kind field that each constructor fixes. The bodies are gallery item selection under the view
 * model's mutex, finishing a media request, handling a publish status update, the full upload pass
 * of a pending-media worker, and queuing prefetch tasks for a list of pending media. Callers build
 * an instance with the captured arguments, create copies them into a fresh instance together with
 * the receiver value, and invoke starts the helper-built instance with Unit. invokeSuspend resumes
 * at the step recorded in label and reloads its locals from seven untyped slots saved before each
 * suspension, so what a slot holds depends on both kind and label.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalnera.barcelona.R;
import com.dalnera.basel.gallery.util.GalleryPhotoProbe;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishStatusSubscriber;
import com.dalnera.pendingmedia.service.igapi.ConfigureResponseHelper;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.service.impl.PendingMediaWorker;
import com.dalnera.pendingmedia.service.impl.RetryUploadingBroadcastReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

/**
 * Suspend lambda state machine shared by several call sites; {@link #kind} selects the body:
 * 0-2 gallery selection, 3 media request completion, 4 publish status updates,
 * 5 pending media upload work, 6 prefetch of pending media.
 */
public final class PendingMediaWorkCoroutine extends SuspendBlock implements TwoArgFunction {
    /**
     * Set once by the constructor and never changed. invokeSuspend tests it in order 0 through 5,
     * so any other value reaches the prefetch branch, as it also does in create's default case.
     * Kinds 0, 1 and 2 differ only in body: 0 applies one item with a final flag of true, 1 walks
     * a list, and 2 may probe a photo before selecting it.
     */
    public final int kind;
    /**
     * The seven Object slots carry captured arguments, the receiver value and the locals that must
     * survive a suspension. Their meaning changes with kind and with state; in kind 5, for
     * example, seventh holds the worker for the whole run while first to sixth are rewritten
     * before every suspension and cleared to null once they are no longer read.
     */
    public Object third;
    public Object fifth;
    public Object second;
    public Object first;
    public Object fourth;
    /**
     * Step index of the state machine: 0 on first entry, then the number of the step to resume at.
     * In kind 5 the values are 1 after getForegroundInfo, 2 after setForeground, 3 after loading,
     * 5 after the main-thread wait, 6 after the upload, 7 after a retry launched for an upload
     * failure and 8 after a retry launched from the exception path. The kind-3 constructor also
     * loads it from its int argument.
     */
    public int label;
    public Object sixth;
    public Object seventh;

    /**
     * Captures one finished request for kind 3. The response is held as a plain Object because the
     * body reads it as a result that may carry a failure; create fills seventh with the receiver
     * scope later.
     */
    public PendingMediaWorkCoroutine(ResponseHandler handler, MediaRequest mediaRequest, RequestState requestState, RequestLogger logger, Object response, CoroutineContinuation completion, JobHandle job, int i) {
        super(2, completion);
        this.kind = 3;
        this.third = logger;
        this.second = mediaRequest;
        // The int argument goes into label and create passes it unchanged to the copy; the kind-3
        // body never branches on it.
        this.label = i;
        this.first = handler;
        this.sixth = requestState;
        this.fourth = job;
        this.fifth = response;
    }

    /**
     * Captures a prefetch batch for kind 6: the media list in first, the upload settings in second
     * and the task queue in third, leaving fourth free for the scope that create supplies.
     */
    public PendingMediaWorkCoroutine(UploadSettings settings, List list, CoroutineContinuation completion, TaskQueue queue) {
        super(2, completion);
        this.kind = 6;
        this.first = list;
        this.third = queue;
        this.second = settings;
    }

    /**
     * Kind 5 needs only the worker, kept in seventh so that every step can reach it even after the
     * other slots are cleared; create puts the receiver scope in first.
     */
    public PendingMediaWorkCoroutine(PendingMediaWorker pendingMediaWorker, CoroutineContinuation completion) {
        super(2, completion);
        this.kind = 5;
        this.seventh = pendingMediaWorker;
    }

    /**
     * Captures the publish-status subscription for kind 4. third holds the shared ValueHolder
     * whose value the body overwrites with each subscription result, and sixth is filled by create
     * with the status being handled.
     */
    public PendingMediaWorkCoroutine(PublishTarget target, PublishOptions options, UploadSettings settings, ConfigureResponseHelper configureResponseHelper, CoroutineContinuation completion, ValueHolder holder) {
        super(2, completion);
        this.kind = 4;
        this.third = holder;
        this.fifth = settings;
        this.second = configureResponseHelper;
        this.first = target;
        this.fourth = options;
    }

    /**
     * Generic constructor used by create for kinds 0, 1 and 2: obj becomes first, which those
     * bodies read as the Context, obj3 becomes second, the item or item list, and obj2 becomes
     * seventh, the gallery view model.
     */
    public PendingMediaWorkCoroutine(Object obj, Object obj2, Object obj3, CoroutineContinuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.seventh = obj2;
        this.second = obj3;
        this.first = obj;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Builds a fresh instance for each start, so the captured arguments stay untouched while
        // the copy's slots are overwritten during suspension. The receiver value goes into the
        // slot its body reads first.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // The gallery kinds take no receiver, so value is dropped and the copy keeps the
                // original kind.
                return new PendingMediaWorkCoroutine(this.first, this.seventh, this.second, completion, this.kind);
            case 3: {
                RequestLogger logger = (RequestLogger) this.third;
                MediaRequest mediaRequest = (MediaRequest) this.second;
                int savedLabel = this.label;
                ResponseHandler handler = (ResponseHandler) this.first;
                RequestState requestState = (RequestState) this.sixth;
                JobHandle job = (JobHandle) this.fourth;
                Object response = this.fifth;
                PendingMediaWorkCoroutine coroutine = new PendingMediaWorkCoroutine(handler, mediaRequest, requestState, logger, response, completion, job, savedLabel);
                // For kind 3 the receiver lands in seventh, which the body reads as the scope
                // passed to ensureActive.
                coroutine.seventh = value;
                return coroutine;
            }
            case 4: {
                ValueHolder holder = (ValueHolder) this.third;
                UploadSettings settings = (UploadSettings) this.fifth;
                ConfigureResponseHelper configureResponseHelper = (ConfigureResponseHelper) this.second;
                PublishTarget target = (PublishTarget) this.first;
                PublishOptions options = (PublishOptions) this.fourth;
                PendingMediaWorkCoroutine coroutine = new PendingMediaWorkCoroutine(target, options, settings, configureResponseHelper, completion, holder);
                // For kind 4 the receiver lands in sixth, which the body reads as the
                // PublishStatus to subscribe with and to test afterwards.
                coroutine.sixth = value;
                return coroutine;
            }
            case 5: {
                PendingMediaWorkCoroutine coroutine = new PendingMediaWorkCoroutine((PendingMediaWorker) this.seventh, completion);
                // For kind 5 the receiver lands in first, the scope in which the progress, watch
                // and retry coroutines are launched.
                coroutine.first = value;
                return coroutine;
            }
            // Any kind not matched above is treated as the prefetch kind and rebuilt through the
            // four-argument constructor.
            default: {
                List list = (List) this.first;
                TaskQueue queue = (TaskQueue) this.third;
                UploadSettings settings = (UploadSettings) this.second;
                PendingMediaWorkCoroutine coroutine = new PendingMediaWorkCoroutine(settings, list, completion, queue);
                // For the prefetch kind the receiver lands in fourth, the scope passed to each
                // PrefetchTask.
                coroutine.fourth = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The instance returned by the helper is cast back to this class and started with Unit, so
        // on first entry resumed is Unit and every body begins in state 0.
        return ((PendingMediaWorkCoroutine) CommonUtil.createLambda(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // Every branch returns from inside this try; the catch below only passes throwables on
        // unchanged, so checked throwables from suspending calls escape without a wrapper.
        try {
            // On resume this already holds the value the awaited call produced; paths that do not
            // suspend overwrite it with the call's direct return before the shared code below
            // reads it.
            Object result = resumed;
            int variant = this.kind;
            if (variant != 0) {
                if (variant != 1) {
                    if (variant != 2) {
                        if (variant != 3) {
                            // Kind 4 subscribes once for the given status and turns the outcome
                            // into a Boolean: false means a stop on a failure that must not be
                            // retried, true means go on.
                            if (variant == 4) {
                                PublishStatus status = (PublishStatus) this.sixth;
                                Object suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                                int state = this.label;
                                boolean proceed = true;
                                ValueHolder holder;
                                // A resume after the subscription suspended only needs the holder
                                // back from seventh; the subscription result arrives as resumed,
                                // which result already holds.
                                if (state != 0) {
                                    holder = (ValueHolder) this.seventh;
                                    ResultChecks.throwOnFailure(resumed);
                                } else {
                                    ResultChecks.throwOnFailure(resumed);
                                    holder = (ValueHolder) this.third;
                                    AsyncPublishStatusSubscriber subscriber = AsyncPublishStatusSubscriber.INSTANCE;
                                    UploadSettings settings = (UploadSettings) this.fifth;
                                    ConfigureResponseHelper helper = (ConfigureResponseHelper) this.second;
                                    PublishTarget target = (PublishTarget) this.first;
                                    PublishOptions options = (PublishOptions) this.fourth;
                                    // Status and holder are saved before suspending because locals
                                    // do not survive; seventh keeps the holder that the resume
                                    // path reloads.
                                    this.sixth = status;
                                    this.seventh = holder;
                                    this.label = 1;
                                    // The body's own continuation is passed so a suspended
                                    // subscription re-enters it in state 1. When it returns the
                                    // marker, the body returns the marker too and stops until that
                                    // resume.
                                    result = AsyncPublishStatusSubscriber.subscribe(target, options, settings, subscriber, helper, status, this,
                                            false);
                                    if (result == suspendedMarker) {
                                        return suspendedMarker;
                                    }
                                }
                                // The subscription result is written to the holder that came in
                                // through the constructor, so the holder's owner can read the
                                // latest result after this body ends.
                                holder.value = result;
                                // Reads back the value just stored as a CreationFailure, and only
                                // when the status is an update with no pending items. An update
                                // with an empty pending list and a non-retryable failure yields
                                // false; a retryable failure, a null value, pending items still
                                // left, or any other status type yields true.
                                if (status instanceof PublishStatusUpdate && ((StatusPayload) ((PublishStatusUpdate) status).payload).getPendingItems().isEmpty()) {
                                    CreationFailure failure = (CreationFailure) ((ValueHolder) this.third).value;
                                    if (failure != null && !failure.isRetryable()) {
                                        proceed = false;
                                    }
                                }
                                return proceed;
                            }
                            CoroutineState suspended;
                            Object outcome;
                            done: {
                                // Kind 5 is a worker's upload pass. The nested labeled blocks are
                                // the steps in order, and a break to a block's name continues
                                // right after that block. Each switch case below resumes one step
                                // by breaking to the block that ends just before the code that
                                // consumes the resumed value.
                                if (variant == 5) {
                                    ScopeHandle scope = (ScopeHandle) this.first;
                                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                                    Exception failure;
                                    // Every Exception raised by a step is stored in failure and
                                    // leads past this block to the recovery code, which retries,
                                    // reports or returns a failure outcome instead of letting the
                                    // worker throw.
                                    handleException: {
                                        returnOutcome: {
                                            JobHandle watchJob;
                                            Throwable uploadError;
                                            cancelWatchAndRethrow: {
                                                Object mediaRef;
                                                UserSession session;
                                                Object stateRef;
                                                handleUploadResult: {
                                                    PendingMedia media;
                                                    PendingMediaState mediaState;
                                                    startUpload: {
                                                        checkShareType: {
                                                            prepareMedia: {
                                                                loadMedia: {
                                                                    Object foregroundResult;
                                                                    logForegroundResult: {
                                                                        Throwable foregroundError;
                                                                        foregroundFailed: {
                                                                            foregroundInfoFailed: {
                                                                                foregroundSet: {
                                                                                    CoroutineWorker worker;
                                                                                    // State 0 starts the run; states 1 to 7 reload the
                                                                                    // slots saved before the matching suspension and
                                                                                    // jump to the step after it; any other state, in
                                                                                    // practice 8, returns the value of the retry
                                                                                    // launched by the recovery code.
                                                                                    switch (this.label) {
                                                                                        case 0:
                                                                                            ResultChecks.throwOnFailure(resumed);
                                                                                            try {
                                                                                                PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                                                                worker = pendingWorker;
                                                                                                // The worker's state supplies the media key, the
                                                                                                // silent flag and the upload mode; it is kept as
                                                                                                // both a typed local and an Object copy that is
                                                                                                // saved in second.
                                                                                                mediaState = PendingMediaWorker.readState(pendingWorker);
                                                                                                stateRef = mediaState;
                                                                                                WorkerParameters parameters = ((WorkerBase) worker).parameters;
                                                                                                UUID id = parameters.A09;
                                                                                                int attempt = parameters.A01;
                                                                                                // Logs the media key, the UUID and the int read from
                                                                                                // the worker parameters, once per run, before any
                                                                                                // session check.
                                                                                                DebugLog.info("PendingMediaWorker",
                                                                                                        TextUtil.appendAndBuild(" ", mediaState.mediaKey,
                                                                                                        CommonUtil.startBuilder(id, "doWork: ").append(" ")
                                                                                                        .append(attempt)));
                                                                                                session = IgUserSession.getUserSession(pendingWorker.sessionProvider);
                                                                                                // A run without a user session cannot load or upload
                                                                                                // anything; the exception thrown here goes to the
                                                                                                // recovery code, which looks for the session again.
                                                                                                if (session == null) {
                                                                                                    throw CommonUtil.illegalState(SessionErrors.message(EnumOrdinal.SECOND));
                                                                                                }
                                                                                                // Foreground promotion happens only for non-silent
                                                                                                // work while the session's boolean config flag is
                                                                                                // off; in every other case the run goes straight to
                                                                                                // loading the media.
                                                                                                if (!mediaState.silent && !CommonUtil.getBooleanFlag(ConfigStore.forSession(session,
                                                                                                        false), 36330617256504341L)) {
                                                                                                    try {
                                                                                                        this.first = scope;
                                                                                                        this.second = stateRef;
                                                                                                        this.third = session;
                                                                                                        // fourth and fifth are reset so no media reference
                                                                                                        // from an earlier state is kept; fifth then takes
                                                                                                        // the worker, which state 1 needs in order to call
                                                                                                        // setForeground.
                                                                                                        this.fourth = null;
                                                                                                        this.fifth = worker;
                                                                                                        this.label = 1;
                                                                                                        // The androidx.work call that supplies the details
                                                                                                        // for running as a foreground service. Because it
                                                                                                        // may suspend, state 1 is recorded first so the
                                                                                                        // resume goes through case 1.
                                                                                                        result = worker.getForegroundInfo(this);
                                                                                                        if (result == suspended) {
                                                                                                            return suspended;
                                                                                                        }
                                                                                                        break;
                                                                                                    } catch (Throwable t) {
                                                                                                        foregroundError = t;
                                                                                                        break foregroundInfoFailed;
                                                                                                    }
                                                                                                }
                                                                                                // Reached when foreground promotion is skipped;
                                                                                                // loading begins at once with result still holding
                                                                                                // Unit.
                                                                                                break loadMedia;
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        case 1:
                                                                                            // Resumed after getForegroundInfo: reloads the
                                                                                            // worker and context, and the break leaves the
                                                                                            // switch to call setForeground with the details in
                                                                                            // result.
                                                                                            worker = (CoroutineWorker) this.fifth;
                                                                                            session = (UserSession) this.third;
                                                                                            mediaState = (PendingMediaState) this.second;
                                                                                            stateRef = mediaState;
                                                                                            try {
                                                                                                ResultChecks.throwOnFailure(resumed);
                                                                                                break;
                                                                                            } catch (Throwable t) {
                                                                                                foregroundError = t;
                                                                                                break foregroundFailed;
                                                                                            }
                                                                                        // Resumed after setForeground: a failure in resumed
                                                                                        // is logged and ignored like any other foreground
                                                                                        // error, and success continues to the logging step.
                                                                                        case 2:
                                                                                            session = (UserSession) this.third;
                                                                                            mediaState = (PendingMediaState) this.second;
                                                                                            stateRef = mediaState;
                                                                                            try {
                                                                                                try {
                                                                                                    ResultChecks.throwOnFailure(resumed);
                                                                                                    break foregroundSet;
                                                                                                } catch (Throwable t) {
                                                                                                    foregroundError = t;
                                                                                                    break foregroundInfoFailed;
                                                                                                }
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Resumed after loadPendingMedia: result now holds
                                                                                        // the PendingMedia that the next step marks active.
                                                                                        case 3:
                                                                                            session = (UserSession) this.third;
                                                                                            mediaState = (PendingMediaState) this.second;
                                                                                            stateRef = mediaState;
                                                                                            try {
                                                                                                ResultChecks.throwOnFailure(resumed);
                                                                                                break prepareMedia;
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Resume point matching label 4. No suspension
                                                                                        // happens between setting label 4 and setting label
                                                                                        // 5, so this case leads straight to the share-type
                                                                                        // wait.
                                                                                        case 4:
                                                                                            media = (PendingMedia) this.fourth;
                                                                                            mediaRef = media;
                                                                                            session = (UserSession) this.third;
                                                                                            mediaState = (PendingMediaState) this.second;
                                                                                            stateRef = mediaState;
                                                                                            try {
                                                                                                ResultChecks.throwOnFailure(resumed);
                                                                                                break checkShareType;
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Resumed after the main-thread wait; the upload
                                                                                        // starts next.
                                                                                        case 5:
                                                                                            media = (PendingMedia) this.fourth;
                                                                                            mediaRef = media;
                                                                                            session = (UserSession) this.third;
                                                                                            mediaState = (PendingMediaState) this.second;
                                                                                            stateRef = mediaState;
                                                                                            try {
                                                                                                ResultChecks.throwOnFailure(resumed);
                                                                                                break startUpload;
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Resumed after the upload: the watch job comes back
                                                                                        // from sixth so that both the success path and the
                                                                                        // error path can cancel it.
                                                                                        case 6:
                                                                                            watchJob = (JobHandle) this.sixth;
                                                                                            mediaRef = this.fourth;
                                                                                            session = (UserSession) this.third;
                                                                                            stateRef = this.second;
                                                                                            try {
                                                                                                try {
                                                                                                    ResultChecks.throwOnFailure(resumed);
                                                                                                    break handleUploadResult;
                                                                                                } catch (Throwable t) {
                                                                                                    uploadError = t;
                                                                                                    break cancelWatchAndRethrow;
                                                                                                }
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Resumed after the retry coroutine launched for an
                                                                                        // upload failure; its value becomes the work
                                                                                        // outcome.
                                                                                        case 7:
                                                                                            try {
                                                                                                ResultChecks.throwOnFailure(resumed);
                                                                                                break returnOutcome;
                                                                                            } catch (Exception t) {
                                                                                                failure = t;
                                                                                                break handleException;
                                                                                            }
                                                                                        // Only the recovery path sets label 8, so the retry
                                                                                        // coroutine's value is returned as it came back.
                                                                                        default:
                                                                                            ResultChecks.throwOnFailure(resumed);
                                                                                            return resumed;
                                                                                    }
                                                                                    // Runs after getForegroundInfo returned directly or
                                                                                    // was resumed; a throwable here counts as a
                                                                                    // foreground failure, not a run failure.
                                                                                    try {
                                                                                        try {
                                                                                            ForegroundDetails details = (ForegroundDetails) result;
                                                                                            this.first = scope;
                                                                                            this.second = stateRef;
                                                                                            this.third = session;
                                                                                            this.fourth = null;
                                                                                            this.fifth = null;
                                                                                            this.label = 2;
                                                                                            // Promoting the worker to the foreground may
                                                                                            // suspend; the resume lands in case 2, which joins
                                                                                            // the success path below.
                                                                                            if (worker.setForeground(details, this) == suspended) {
                                                                                                return suspended;
                                                                                            }
                                                                                        } catch (Throwable t) {
                                                                                            foregroundError = t;
                                                                                            break foregroundFailed;
                                                                                        }
                                                                                    } catch (Exception t) {
                                                                                        failure = t;
                                                                                        break handleException;
                                                                                    }
                                                                                }
                                                                                // Success of the foreground step is reduced to Unit,
                                                                                // so the logging step below finds no error and goes
                                                                                // on quietly.
                                                                                try {
                                                                                    try {
                                                                                        foregroundResult = Unit.INSTANCE;
                                                                                        break logForegroundResult;
                                                                                    } catch (Throwable t) {
                                                                                        foregroundError = t;
                                                                                    }
                                                                                } catch (Exception t) {
                                                                                    failure = t;
                                                                                    break handleException;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Every foreground failure, whether from the details
                                                                        // call, the promotion or the resumed value, becomes
                                                                        // one failure value so that the step below logs it
                                                                        // the same way.
                                                                        try {
                                                                            foregroundResult = IgUserSession.createFailure(foregroundError);
                                                                        } catch (Exception t) {
                                                                            failure = t;
                                                                            break handleException;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // Only logs, then continues; foreground trouble
                                                                        // never ends the upload run.
                                                                        Throwable error = ResultUtil.exceptionOrNull(foregroundResult);
                                                                        if (error != null) {
                                                                            DebugLog.error("PendingMediaWorker",
                                                                                    "setForeground failure", error);
                                                                        }
                                                                    } catch (Exception t) {
                                                                        failure = t;
                                                                        break handleException;
                                                                    }
                                                                }
                                                                // Loads the PendingMedia for this state through the
                                                                // worker. second and third keep the state and
                                                                // session because every later step needs them.
                                                                try {
                                                                    PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                                    this.first = scope;
                                                                    this.second = stateRef;
                                                                    this.third = session;
                                                                    this.fourth = null;
                                                                    this.fifth = null;
                                                                    this.label = 3;
                                                                    result = PendingMediaWorker.loadPendingMedia(session, mediaState, pendingWorker,
                                                                            this);
                                                                    if (result == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (Exception t) {
                                                                    failure = t;
                                                                    break handleException;
                                                                }
                                                            }
                                                            try {
                                                                // Marks the loaded media active before any
                                                                // notification or upload work starts.
                                                                media = (PendingMedia) result;
                                                                media.markActive(true);
                                                                PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                                NotificationState notification = pendingWorker.notificationState;
                                                                boolean silent = mediaState.silent;
                                                                this.first = scope;
                                                                this.second = stateRef;
                                                                this.third = session;
                                                                this.fourth = media;
                                                                // label 4 is recorded together with the media in
                                                                // fourth; the notification work below does not
                                                                // suspend.
                                                                this.label = 4;
                                                                // The notification is rebuilt only when the worker's
                                                                // notification state is enabled; when it is
                                                                // disabled, no notification fields change.
                                                                if (notification.enabled) {
                                                                    NotificationHelper helper = (NotificationHelper) pendingWorker.notificationHelper.getValue();
                                                                    int previousId = notification.notificationId;
                                                                    // Cancels whatever notification the state showed
                                                                    // last, under its previous id, before the id is
                                                                    // reset to this media's.
                                                                    helper.notificationManager.cancel(null, previousId);
                                                                    Context context = ((WorkerBase) pendingWorker).appContext;
                                                                    notification.shareType = media.getShareType();
                                                                    notification.summary = media.summary;
                                                                    notification.statusText = media.getStatusText();
                                                                    Integer mediaKind;
                                                                    // Album kind follows the first asset type found on the album or its children.
                                                                    kindResolved: {
                                                                        // Example: an album with neither asset whose
                                                                        // children are one with no assets and one with only
                                                                        // a secondary asset fails the primary search, finds
                                                                        // the second child in the secondary search, and gets
                                                                        // THIRD. With no matching child in either search it
                                                                        // gets FIRST; a non-album gets null.
                                                                        if (!media.isAlbum()) {
                                                                            mediaKind = null;
                                                                        } else if (media.content.primaryAsset == null) {
                                                                            List children = media.children;
                                                                            noPrimaryChild: {
                                                                                // A List is always a Collection, so this only tests
                                                                                // for emptiness; an empty children list skips the
                                                                                // search and falls through to the next check.
                                                                                if (!(children instanceof Collection)
                                                                                        || !children.isEmpty()) {
                                                                                    Iterator iterator = children.iterator();
                                                                                    do {
                                                                                        if (!iterator.hasNext()) {
                                                                                            break noPrimaryChild;
                                                                                        }
                                                                                    } while (MediaIterators.nextMedia(iterator).content.primaryAsset == null);
                                                                                    mediaKind = EnumOrdinal.SECOND;
                                                                                    break kindResolved;
                                                                                }
                                                                            }
                                                                            if (media.content.secondaryAsset == null) {
                                                                                List albumChildren = media.children;
                                                                                noSecondaryChild: {
                                                                                    if (!(albumChildren instanceof Collection)
                                                                                            || !albumChildren.isEmpty()) {
                                                                                        Iterator iterator = albumChildren.iterator();
                                                                                        do {
                                                                                            if (!iterator.hasNext()) {
                                                                                                break noSecondaryChild;
                                                                                            }
                                                                                        } while (MediaIterators.nextMedia(iterator).content.secondaryAsset == null);
                                                                                        mediaKind = EnumOrdinal.THIRD;
                                                                                        break kindResolved;
                                                                                    }
                                                                                }
                                                                                mediaKind = EnumOrdinal.FIRST;
                                                                            } else {
                                                                                mediaKind = EnumOrdinal.THIRD;
                                                                            }
                                                                        } else {
                                                                            mediaKind = EnumOrdinal.SECOND;
                                                                        }
                                                                    }
                                                                    notification.mediaKind = mediaKind;
                                                                    // The id derives from the media key, so a later run
                                                                    // for the same media produces the same id, which the
                                                                    // cancel above removes first.
                                                                    notification.notificationId = media.key.hashCode();
                                                                    // The retry broadcast carries only the media key,
                                                                    // enough for the receiver to find this media again.
                                                                    notification.retryIntent = new Intent(context,
                                                                            RetryUploadingBroadcastReceiver.class)
                                                                            .setAction("com.dalnera.pendingmedia.service.notification.ACTION_RETRY_UPLOADING")
                                                                            .putExtra("PENDING_MEDIA_KEY", media.key);
                                                                    // A bundled drawable decoded on each setup serves as
                                                                    // the thumbnail; progress starts again at 0 before
                                                                    // the notification is shown.
                                                                    notification.thumbnail = BitmapFactory.decodeResource(context.getResources(),
                                                                            R.drawable.instagram_notification_thumbnail_fallback);
                                                                    notification.progress = 0;
                                                                    PendingMediaWorker.showNotification(pendingWorker);
                                                                }
                                                                // The progress coroutine runs in the worker's scope
                                                                // alongside the upload and is skipped for silent
                                                                // work, whether or not the notification is enabled.
                                                                if (!silent) {
                                                                    CommonUtil.launchIn(new ProgressNotificationCoroutine(media, pendingWorker, notification, null), scope);
                                                                }
                                                                // mediaRef is the untyped copy saved in fourth, used
                                                                // later by the watch job and by the retry coroutine.
                                                                mediaRef = media;
                                                            } catch (Exception t) {
                                                                failure = t;
                                                                break handleException;
                                                            }
                                                        }
                                                        try {
                                                            // The media's share type decides whether the upload
                                                            // first waits for the main thread.
                                                            ShareType type = media.getShareType();
                                                            this.first = scope;
                                                            this.second = stateRef;
                                                            this.third = session;
                                                            this.fourth = mediaRef;
                                                            this.label = 5;
                                                            Object enabled;
                                                            try {
                                                                // The session's string flag is split on commas and
                                                                // each entry is trimmed. For example, " A , B"
                                                                // becomes [A, B], and a share type named B matches.
                                                                List parts = CommonUtil.split(MiscUtil.getStringFlag(ConfigStore.forSession(session, false),
                                                                        36880166911279793L), ",", 0);
                                                                ArrayList names = ListUtil.newArrayListFor(parts);
                                                                Iterator iterator = parts.iterator();
                                                                while (iterator.hasNext()) {
                                                                    names.add(TextUtil.nextTrimmed(iterator));
                                                                }
                                                                boolean matches;
                                                                // The entry ALL matches every share type; otherwise
                                                                // the share type's enum name must appear exactly,
                                                                // case included.
                                                                if (!names.contains("ALL")) {
                                                                    boolean contains = names.contains(type.name());
                                                                    matches = false;
                                                                    if (contains) {
                                                                        matches = true;
                                                                    }
                                                                } else {
                                                                    matches = true;
                                                                }
                                                                enabled = matches;
                                                            } catch (Throwable t) {
                                                                // Any exception while reading or parsing the flag
                                                                // becomes a failure value, which the check below
                                                                // turns into false.
                                                                enabled = IgUserSession.createFailure(t);
                                                            }
                                                            // False is the value used when the flag could not be
                                                            // read, so a broken flag means no wait.
                                                            Boolean defaultValue = false;
                                                            Object waitResult;
                                                            // For configured share types, wait for one pass of the main executor before uploading.
                                                            if (CommonUtil.isTrue(enabled instanceof FailureResult ? defaultValue : enabled)) {
                                                                // The task posted to the main executor resumes the
                                                                // guarded continuation. getResultOrSuspend returns
                                                                // the suspended marker if the task has not run yet;
                                                                // any other return means it already ran, and the
                                                                // body goes on at once with Unit.
                                                                AtomicReferenceFieldUpdater updater = GuardedContinuation.RESULT_UPDATER;
                                                                CoroutineContinuation intercepted = ContinuationUtil.intercepted(this);
                                                                GuardedContinuation continuation = new GuardedContinuation(intercepted);
                                                                MainExecutor.get().post(new ResumeTask(continuation));
                                                                waitResult = continuation.getResultOrSuspend();
                                                                if (waitResult != suspended) {
                                                                    waitResult = Unit.INSTANCE;
                                                                }
                                                            } else {
                                                                waitResult = Unit.INSTANCE;
                                                            }
                                                            // A real suspension returns here and comes back
                                                            // through case 5, which continues with the upload.
                                                            if (waitResult == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (Exception t) {
                                                            failure = t;
                                                            break handleException;
                                                        }
                                                    }
                                                    try {
                                                        PendingMediaManagerFactory factory = PendingMediaManager.FACTORY;
                                                        PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                        Context context = ((WorkerBase) pendingWorker).appContext;
                                                        // The manager for this context and session owns the
                                                        // uploader; the worker holds no uploader of its own.
                                                        PendingMediaManager manager = factory.getInstance(context, session);
                                                        // The watch coroutine runs only while notifications
                                                        // are enabled; a null watchJob means there is
                                                        // nothing to cancel later.
                                                        if (pendingWorker.notificationState.enabled) {
                                                            watchJob = IgUserSession.launchJob(new UploadWatchCoroutine(mediaRef, pendingWorker, null, 23), scope);
                                                        } else {
                                                            watchJob = null;
                                                        }
                                                        try {
                                                            Integer uploadMode = mediaState.uploadMode;
                                                            this.first = scope;
                                                            this.second = stateRef;
                                                            this.third = session;
                                                            this.fourth = mediaRef;
                                                            this.fifth = null;
                                                            // The watch job is saved because it must be
                                                            // cancelled after the upload whether the upload
                                                            // succeeds, fails or throws.
                                                            this.sixth = watchJob;
                                                            this.label = 6;
                                                            // The upload receives the media and the state's
                                                            // upload mode, which may be null; a suspension
                                                            // resumes through case 6.
                                                            result = manager.uploader.upload(media, uploadMode, this);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (Throwable t) {
                                                            uploadError = t;
                                                            break cancelWatchAndRethrow;
                                                        }
                                                    } catch (Exception t) {
                                                        failure = t;
                                                        break handleException;
                                                    }
                                                }
                                                try {
                                                    UploadResult uploadResult;
                                                    try {
                                                        uploadResult = (UploadResult) result;
                                                    } catch (Throwable t) {
                                                        uploadError = t;
                                                        break cancelWatchAndRethrow;
                                                    }
                                                    // The watch is cancelled as soon as a result exists,
                                                    // before either outcome is handled.
                                                    if (watchJob != null) {
                                                        watchJob.cancel(null);
                                                    }
                                                    // An UploadFailure does not end the run directly: a
                                                    // retry coroutine on the IO dispatcher gets the
                                                    // failure and the media, and what it returns becomes
                                                    // the work outcome.
                                                    if (uploadResult instanceof UploadFailure) {
                                                        ErrorNotifier notifier = ErrorNotifier.INSTANCE;
                                                        PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                        CreationFailure creationFailure = ((UploadFailure) uploadResult).failure;
                                                        NotificationState notification = pendingWorker.notificationState;
                                                        this.first = scope;
                                                        // Only the scope stays saved; the other slots are
                                                        // cleared because case 7 needs nothing but the
                                                        // resumed value.
                                                        this.second = null;
                                                        this.third = null;
                                                        this.fourth = null;
                                                        this.fifth = null;
                                                        this.sixth = null;
                                                        this.label = 7;
                                                        result = CoroutineLauncher.launch(this, Dispatchers2.IO,
                                                                new PendingMediaRetryCoroutine(session, notification, mediaRef, creationFailure, pendingWorker, stateRef, null, 3));
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        break returnOutcome;
                                                    }
                                                    // Success path: the notification state decides
                                                    // whether a success notification appears, and it is
                                                    // skipped when the notification was dismissed.
                                                    PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                                    NotificationState notification = pendingWorker.notificationState;
                                                    if (notification.enabled) {
                                                        UploadSuccessNotifier successNotifier = UploadSuccessNotifier.INSTANCE;
                                                        if (!UploadSuccessNotifier.isDismissed(notification)) {
                                                            Context context = ((WorkerBase) pendingWorker).appContext;
                                                            successNotifier.show(context, session, null, notification);
                                                        }
                                                    }
                                                    // The state is read again at the end, so the success
                                                    // output reflects changes made during the upload.
                                                    OutputData outputData = PendingMediaWorker.readState(pendingWorker).toOutputData();
                                                    return new SuccessOutcome(outputData);
                                                } catch (Exception t) {
                                                    failure = t;
                                                    break handleException;
                                                }
                                            }
                                            // Cancel-and-rethrow step: the rethrown throwable
                                            // reaches handleException only if it is an Exception;
                                            // an Error leaves the method through the outer catch.
                                            try {
                                                if (watchJob != null) {
                                                    watchJob.cancel(null);
                                                }
                                                throw uploadError;
                                            } catch (Exception t) {
                                                failure = t;
                                                break handleException;
                                            }
                                        }
                                        // Returns the retry coroutine's result as the work outcome
                                        // without checking it.
                                        try {
                                            return (WorkOutcome) result;
                                        } catch (Exception t) {
                                            failure = t;
                                        }
                                    }
                                    // Recovery path: the session and state are looked up again
                                    // because the failure may have come before either was
                                    // available.
                                    PendingMediaWorker pendingWorker = (PendingMediaWorker) this.seventh;
                                    Object sessionResult;
                                    try {
                                        // A missing session becomes a failure value instead of an
                                        // exception, so recovery itself cannot throw at this
                                        // point.
                                        sessionResult = IgUserSession.getUserSession(pendingWorker.sessionProvider);
                                        if (sessionResult == null) {
                                            throw CommonUtil.illegalState(SessionErrors.message(EnumOrdinal.SECOND));
                                        }
                                    } catch (Throwable t) {
                                        sessionResult = IgUserSession.createFailure(t);
                                    }
                                    // Only when both the session and the state are available is a
                                    // retry launched; if the state is missing, the failure is
                                    // reported; if the session is missing, only the failure
                                    // outcome remains.
                                    if (ResultUtil.exceptionOrNull(sessionResult) == null) {
                                        Object stateResult;
                                        try {
                                            stateResult = PendingMediaWorker.readState(pendingWorker);
                                        } catch (Throwable t) {
                                            stateResult = IgUserSession.createFailure(t);
                                        }
                                        if (ResultUtil.exceptionOrNull(stateResult) == null) {
                                            ErrorNotifier notifier = ErrorNotifier.INSTANCE;
                                            // The exception becomes a CreationFailure of type
                                            // PENDING_MEDIA_WORKER_EXCEPTION that keeps both its
                                            // description and the throwable.
                                            CreationFailure creationFailure = ErrorReporter.create(ErrorType.PENDING_MEDIA_WORKER_EXCEPTION,
                                                    ThrowableUtil.describe(failure), null, failure);
                                            // No loaded media may exist at this point, so the
                                            // retry gets a fresh empty PendingMedia.
                                            PendingMedia placeholder = new PendingMedia();
                                            NotificationState notification = pendingWorker.notificationState;
                                            this.first = null;
                                            this.second = null;
                                            this.third = null;
                                            this.fourth = null;
                                            this.fifth = null;
                                            this.sixth = null;
                                            // label 8 routes the resume to the default case, which
                                            // returns the retry's value; if the launch returns
                                            // directly, the block exit below returns it.
                                            this.label = 8;
                                            outcome = CoroutineLauncher.launch(this, Dispatchers2.IO,
                                                    new PendingMediaRetryCoroutine(sessionResult, notification, placeholder, creationFailure, pendingWorker, stateResult, null, 3));
                                            break done;
                                        }
                                        // Reported with the worker when the session exists but the
                                        // state cannot be read; a failure outcome follows.
                                        ErrorNotifier.reportException(null, null, pendingWorker, failure);
                                    }
                                    // The failure outcome carries the exception message under
                                    // ERROR_KEY; a null message is passed on as it is.
                                    KeyValue[] pairs = MiscUtil.pairArrayOf("ERROR_KEY", failure.getMessage());
                                    OutputDataBuilder builder = new OutputDataBuilder();
                                    OutputDataUtil.putAll(builder, pairs, 0);
                                    OutputData outputData = builder.build();
                                    return new FailureOutcome(outputData);
                                }
                                // Prefetch body, which any other kind reaches: it queues one
                                // PrefetchTask per media and then waits for all of them.
                                ScopeHandle scope = (ScopeHandle) this.fourth;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int state = this.label;
                                Iterator iterator;
                                List deferreds;
                                // State 1 resumes a send that suspended; any other nonzero state
                                // resumes after awaitAll and returns that result.
                                if (state != 0) {
                                    if (state != 1) {
                                        ResultChecks.throwOnFailure(resumed);
                                        return resumed;
                                    }
                                    // The deferred for the media whose send suspended was kept in
                                    // seventh and is added now, so deferreds stays in media order.
                                    Object pendingDeferred = this.seventh;
                                    iterator = (Iterator) this.sixth;
                                    deferreds = (List) this.fifth;
                                    ResultChecks.throwOnFailure(resumed);
                                    deferreds.add(pendingDeferred);
                                } else {
                                    // The list and the iterator are created only in state 0; later
                                    // states reuse the ones saved in fifth and sixth, so no media
                                    // is sent twice.
                                    deferreds = ListFactory.newList(resumed);
                                    iterator = MediaIterators.iteratorOf(this.first);
                                }
                                // An empty media list skips the loop, and awaitAll runs on an
                                // empty list.
                                while (iterator.hasNext()) {
                                    PendingMedia media = MediaIterators.nextMedia(iterator);
                                    DeferredValue deferred = new DeferredValue(null);
                                    TaskQueue queue = (TaskQueue) this.third;
                                    Integer mode = ((UploadSettings) this.second).mode;
                                    // Each task gets its own DeferredValue, the settings mode and
                                    // the receiver scope; the deferred is how this body waits for
                                    // that task.
                                    PrefetchTask task = new PrefetchTask(media, mode, deferred, scope, 0);
                                    this.fourth = scope;
                                    this.fifth = deferreds;
                                    this.sixth = iterator;
                                    this.seventh = deferred;
                                    this.label = 1;
                                    // send may suspend when the queue cannot take the task at
                                    // once; the iterator, the list and the deferred are saved
                                    // first so that state 1 can continue the loop.
                                    if (queue.send(task, this) == suspended) {
                                        return suspended;
                                    }
                                    // Reached only when send did not suspend; the suspended case
                                    // adds the deferred on resume instead.
                                    deferreds.add(deferred);
                                }
                                // The slots are cleared before the final wait; state 2 needs only
                                // the resumed value.
                                this.fourth = null;
                                this.fifth = null;
                                this.sixth = null;
                                this.seventh = null;
                                this.label = 2;
                                // Waits for every deferred; a suspension is handled by the shared
                                // check below, and a direct result is returned.
                                outcome = AwaitUtil.awaitAll(deferreds, this);
                            }
                            if (outcome == suspended) {
                                return suspended;
                            }
                            return outcome;
                        }
                        // Kind 3 does not suspend: it reports the request done, hands the stored
                        // response to the listener and updates the request state.
                        ScopeHandle scope = (ScopeHandle) this.seventh;
                        ResultChecks.throwOnFailure(resumed);
                        RequestLogger logger = (RequestLogger) this.third;
                        String requestId = ((MediaRequest) this.second).requestId;
                        // The done log and onFinished run before the scope check, so they happen
                        // even if the body goes no further.
                        logger.onRequestDone(requestId);
                        ResponseListener listener = (ResponseListener) this.first;
                        listener.onFinished();
                        // Everything after this point, the state update and the success or error
                        // callback, depends on this call returning normally.
                        ScopeUtil.ensureActive(scope);
                        RequestState requestState = (RequestState) this.sixth;
                        // activeJob is cleared only while it is still the job captured here, so a
                        // job stored later for the same state is left in place.
                        if (requestState.activeJob == this.fourth) {
                            requestState.activeJob = null;
                        }
                        Object response = this.fifth;
                        // The stored response is either a MediaResponse or a failure value;
                        // exceptionOrNull tells them apart.
                        Throwable error = ResultUtil.exceptionOrNull(response);
                        if (error == null) {
                            // A success is cached on the request state before the listener
                            // receives it.
                            listener.onSuccess(requestState.response = (MediaResponse) response);
                        } else {
                            String message = error.getMessage();
                            // A failure without a message is logged as null_response with the
                            // request id, then wrapped in an ErrorResponse for the listener.
                            RequestLogger.logFailure(logger, message == null ? "null_response" : message, requestId);
                            listener.onError(new ErrorResponse(error));
                        }
                        return Unit.INSTANCE;
                    }
                    // Kind 2 selects one gallery item under the view model's mutex. An unselected
                    // still photo that is not a GIF is probed first and may be refused; the mutex
                    // is released on every exit.
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    MutexHandle mutex;
                    Throwable error;
                    releaseAndThrow: {
                        releaseAndReturn: {
                            Context context;
                            GalleryItem item;
                            GalleryViewModel model;
                            boolean selected;
                            applySelection: {
                                probeFinished: {
                                    // States 1 and 2 both reload the saved locals; state 2 resumes
                                    // after the probe, with its result in result, and state 1
                                    // after the lock was taken.
                                    if (state != 0) {
                                        context = (Context) this.sixth;
                                        Object heldItem = this.fifth;
                                        if (state != 1) {
                                            item = (GalleryItem) heldItem;
                                            model = (GalleryViewModel) this.fourth;
                                            mutex = (MutexHandle) this.third;
                                            try {
                                                // A failed probe leaves through the release block,
                                                // so the lock taken in state 1 is released before
                                                // the throwable propagates.
                                                ResultChecks.throwOnFailure(resumed);
                                                break probeFinished;
                                            } catch (Throwable t) {
                                                error = t;
                                                break releaseAndThrow;
                                            }
                                        }
                                        item = (GalleryItem) heldItem;
                                        model = (GalleryViewModel) this.fourth;
                                        mutex = (MutexHandle) this.third;
                                        ResultChecks.throwOnFailure(resumed);
                                    } else {
                                        // First entry: the view model supplies the mutex, and all
                                        // locals are saved before lock because it may suspend.
                                        ResultChecks.throwOnFailure(resumed);
                                        model = (GalleryViewModel) this.seventh;
                                        mutex = model.mutex;
                                        item = (GalleryItem) this.second;
                                        context = (Context) this.first;
                                        this.third = mutex;
                                        this.fourth = model;
                                        this.fifth = item;
                                        this.sixth = context;
                                        this.label = 1;
                                        // A suspended lock resumes in state 1 with the lock held,
                                        // which is why every later exit unlocks.
                                        if (mutex.lock(null, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    try {
                                        // While a blocking dialog is in the UI state, the tap is
                                        // ignored and the item stays as it was.
                                        if (((GalleryUiState) model.uiState.getValue()).blockingDialog != null) {
                                            break releaseAndReturn;
                                        }
                                        // An item that is already selected goes straight to
                                        // applySelection with true and is never probed.
                                        selected = model.selectionManager.isSelected(item);
                                        if (selected) {
                                            break applySelection;
                                        }
                                        // needsProbe becomes 1 only for a non-null medium that is
                                        // not a video and whose MIME type is not image/gif, with
                                        // the fallback type used when the MIME type is null.
                                        int needsProbe = 0;
                                        Medium medium = item.medium;
                                        if (medium != null && !medium.isVideo()) {
                                            String mimeType = medium.getMimeType();
                                            // Example: a medium with a null MIME type and a
                                            // fallback of image/gif needs no probe; one with
                                            // image/jpeg does.
                                            if (!"image/gif".equals(mimeType == null ? medium.getFallbackMimeType() : mimeType)) {
                                                needsProbe = 1;
                                            }
                                        }
                                        if (needsProbe == 0) {
                                            break applySelection;
                                        }
                                        GalleryPhotoProbe probe = model.photoProbe;
                                        this.third = mutex;
                                        this.fourth = model;
                                        this.fifth = item;
                                        this.sixth = context;
                                        this.label = 2;
                                        // The probe result is read as a Boolean below; a suspended
                                        // probe resumes in state 2.
                                        result = probe.probe(item, this);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable t) {
                                        error = t;
                                        break releaseAndThrow;
                                    }
                                }
                                try {
                                    // A failed probe refuses the item only while the session flag
                                    // is on: its id is recorded as unsupported and nothing is
                                    // selected. With the flag off the item is selected anyway.
                                    if (!CommonUtil.isTrue(result) && CommonUtil.getBooleanFlag(CommonUtil.configFor(model.userSession), 36332519926297452L)) {
                                        model.unsupportedItemIds.add(item.id);
                                        break releaseAndReturn;
                                    }
                                    // An item that passed the probe, or was not refused, is
                                    // applied as not selected.
                                    selected = false;
                                } catch (Throwable t) {
                                    error = t;
                                    break releaseAndThrow;
                                }
                            }
                            try {
                                // context, model, item and selected are known here on every path
                                // that reaches this block: already selected, not probed, or probed
                                // and accepted.
                                GalleryViewModel.applySelection(context, model, item, selected, false);
                            } catch (Throwable t) {
                                error = t;
                                break releaseAndThrow;
                            }
                        }
                        Unit unit;
                        try {
                            unit = Unit.INSTANCE;
                        } catch (Throwable t) {
                            error = t;
                            break releaseAndThrow;
                        }
                        // Normal exit: the lock is released only after the selection was applied
                        // or skipped.
                        mutex.unlock(null);
                        return unit;
                    }
                    // Error exit: the lock is released before the saved throwable is rethrown
                    // unchanged.
                    mutex.unlock(null);
                    throw error;
                }
                // Kind 1 applies selection to every item in a list under one hold of the mutex.
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                Context context;
                GalleryViewModel model;
                List items;
                MutexHandle mutex;
                // Any nonzero label means the lock was taken after a suspension; the locals come
                // back from the slots.
                if (this.label != 0) {
                    context = (Context) this.sixth;
                    model = (GalleryViewModel) this.fifth;
                    items = (List) this.fourth;
                    mutex = (MutexHandle) this.third;
                    ResultChecks.throwOnFailure(resumed);
                } else {
                    ResultChecks.throwOnFailure(resumed);
                    model = (GalleryViewModel) this.seventh;
                    mutex = model.mutex;
                    items = (List) this.second;
                    context = (Context) this.first;
                    this.third = mutex;
                    this.fourth = items;
                    this.fifth = model;
                    this.sixth = context;
                    this.label = 1;
                    if (mutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    Iterator iterator = items.iterator();
                    // Items are handled in list order, and each one uses its own current selection
                    // state.
                    while (iterator.hasNext()) {
                        GalleryItem item = GalleryItemIterators.next(iterator);
                        // Checked before every item, so a dialog that appears partway through
                        // stops the rest of the list.
                        if (((GalleryUiState) model.uiState.getValue()).blockingDialog != null) {
                            break;
                        }
                        GalleryViewModel.applySelection(context, model, item, model.selectionManager.isSelected(item), false);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // The finally covers only the code that runs after the lock is held, so an
                    // exception still releases it.
                    mutex.unlock(null);
                }
            }
            // Kind 0 applies one item under the mutex, passing true as the last argument, where
            // kinds 1 and 2 pass false.
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            Context context;
            GalleryItem item;
            GalleryViewModel model;
            MutexHandle mutex;
            if (this.label != 0) {
                context = (Context) this.sixth;
                item = (GalleryItem) this.fifth;
                model = (GalleryViewModel) this.fourth;
                mutex = (MutexHandle) this.third;
                ResultChecks.throwOnFailure(resumed);
            } else {
                ResultChecks.throwOnFailure(resumed);
                model = (GalleryViewModel) this.seventh;
                mutex = model.mutex;
                item = (GalleryItem) this.second;
                context = (Context) this.first;
                this.third = mutex;
                this.fourth = model;
                this.fifth = item;
                this.sixth = context;
                this.label = 1;
                if (mutex.lock(null, this) == suspended) {
                    return suspended;
                }
            }
            try {
                // The item's current selection state is read while the mutex is held, so it cannot
                // change between this read and applySelection.
                GalleryViewModel.applySelection(context, model, item, model.selectionManager.isSelected(item), true);
                return Unit.INSTANCE;
            } finally {
                mutex.unlock(null);
            }
        } catch (Throwable undeclared) {
            // Sends every throwable on unchanged; the RuntimeException return type only lets the
            // throw statement compile.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as it
        // is, checked or not.
        throw (T) thrown;
    }
}
