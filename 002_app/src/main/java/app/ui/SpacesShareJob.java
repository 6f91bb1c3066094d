/*
 * Runs one of two suspendable jobs as a resumable state machine, chosen by savedKind at
 * construction. With savedKind 1 it drives a web-view share: it waits on a FeedPrefetchCoroutine,
 * then launches a HatchActionContinuation through shareWithRetry or an inline recovery launch. It
 * reports every outcome through SpaceShareRequest.finish after clearing the request's busy flag.
 * With savedKind 0 it asks a ProfileViewModel to load a profile, then either calls the stored
 * Function3 or posts a NavigateEvent on the model's event bus. Before each suspending call,
 * invokeSuspend writes its locals into the saved fields, model and request, and sets label; the
 * next call branches on label to read them back.
 */
package app.ui;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacesShareJob extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed for the object's whole life: the web-view constructor sets 1 and the profile
     * constructor sets 0. invokeSuspend and create test only whether it is 0, so any nonzero value
     * behaves like 1.
     */
    public final int savedKind;
    /**
     * Resume slot. Across label 1 it holds the stage-name ObjectRef in kind 1 and the Function3
     * post action in kind 0. shareWithRetry and the label 5 launch set it to null.
     */
    public Object savedJob;
    /**
     * Resume point read by invokeSuspend. Kind 1 uses 0 for the start, 1 after waitFor, 2 after
     * the success launch, 3 and 4 after the recovery launch for an Exception or an
     * OutOfMemoryError, and 5 after the launch from the error path. Any value outside 0 to 4 takes
     * the label 5 branch. Kind 0 uses only 0 and 1.
     */
    public int label;
    /**
     * In kind 1 it holds the throwable that the label 5 resume rethrows. In kind 0 it holds the
     * mode argument across label 1.
     */
    public Object savedError;
    /**
     * In kind 1 it holds the BooleanRef cancel flag at every suspension. In kind 0 it holds the
     * ProfileViewModel across label 1.
     */
    public Object savedState;
    /**
     * In kind 1 it holds the status string that the resumed step reports. In kind 0 it holds the
     * source URL argument across label 1.
     */
    public Object savedTag;
    /**
     * In kind 0 it holds the ProfileViewModel from the constructor, which create reads back. In
     * kind 1 it holds the result ObjectRef across label 1 and is cleared by each later launch.
     */
    public Object model;
    /**
     * Holds a SecureWebView in kind 1 but the Function3 post action in kind 0, so every cast of it
     * must match savedKind.
     */
    public final Object webView;
    public final String sourceUrl;
    /**
     * In kind 1 it holds the SpaceShareRequest whose busy flag and scope the job uses. In kind 0
     * it starts null and then holds the session argument across label 1.
     */
    public Object request;
    public final String sessionId;
    public final String mode;
    public final String shareId;

    public SpacesShareJob(SecureWebView webView, SpaceShareRequest request, String sessionId, String sourceUrl, String shareId, String mode, Continuation completion) {
        // label is left at 0, so the first invokeSuspend on this job takes the start branch of the
        // web-view path.
        super(2, completion);
        this.savedKind = 1;
        this.request = request;
        this.webView = webView;
        this.sessionId = sessionId;
        this.sourceUrl = sourceUrl;
        this.shareId = shareId;
        this.mode = mode;
    }

    public SpacesShareJob(ProfileViewModel profileViewModel, String shareId, String sourceUrl, String mode, String sessionId, Continuation completion, Function3 postAction) {
        // The Function3 is kept in webView, and create reads it back from there to build the copy.
        super(2, completion);
        this.savedKind = 0;
        this.model = profileViewModel;
        this.shareId = shareId;
        this.webView = postAction;
        this.sourceUrl = sourceUrl;
        this.mode = mode;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh job from the constructor inputs with the constructor that matches
        // savedKind. The saved slots and label are not copied, so the copy starts at label 0. The
        // obj argument is not used.
        if (savedKind != 0) {
            return new SpacesShareJob((SecureWebView) webView, (SpaceShareRequest) request, sessionId, sourceUrl, shareId, mode, completion);
        }
        return new SpacesShareJob((ProfileViewModel) model, shareId, sourceUrl, mode, sessionId, completion, (Function3) webView);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Passes completion, obj and this job to CollectionUtils4.createCoroutine, casts the
        // result to this class, and starts it with Unit.INSTANCE as the resume value.
        return ((SpacesShareJob) CollectionUtils4.createCoroutine(completion, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Clears the request's busy flag before returning the view, so every exit that calls it also
     * releases the request. Use it only on kind 1 jobs: in kind 0, request holds the session
     * argument or null and webView holds a Function3, so the casts or field access would fail.
     */
    public static SecureWebView getWebView(SpacesShareJob shareJob) {
        ((SpaceShareRequest) shareJob.request).busy.set(false);
        return (SecureWebView) shareJob.webView;
    }

    public static Object shareWithRetry(Object postAction, Object postModel, Object retryResource, SpacesShareJob shareJob, int retryCount) {
        // Writes the resume state and then launches. postModel, the cancel flag, goes into
        // savedState; retryResource, the status, goes into savedTag; and retryCount becomes the
        // next label. The result is returned for the caller to compare with COROUTINE_SUSPENDED.
        // For example, the success path passes the current status and 2, so a later resume takes
        // the label 2 branch with that status.
        CoroutineScope5 launchScope = CoroutineScopes.create(Dispatchers2.dispatcher, ((SpaceShareRequest) shareJob.request).scope);
        HatchActionContinuation retryRequest = new HatchActionContinuation(postAction, null, 39);
        shareJob.model = null;
        shareJob.savedState = postModel;
        shareJob.savedJob = null;
        shareJob.savedTag = retryResource;
        shareJob.label = retryCount;
        return CoroutineLauncher.launch(shareJob, launchScope, retryRequest);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            int kind = savedKind;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Web-view share path, savedKind 1.
            if (kind != 0) {
                int state = label;
                // Default status for the Exception and OutOfMemoryError paths and for logging
                // failures. Only the label 1 cancellation branch and the label 3 and 4 resume
                // overwrite it.
                String errorName = "DataError";
                SecureWebView finishedView;
                String finishedId;
                boolean flagSet;
                // The nested labeled blocks act as jump targets: break X continues just after the
                // closing brace of block X, and each block's tail handles one outcome. Every path
                // that ends without suspending calls SpaceShareRequest.finish. Each such call
                // passes a null status whenever the cancel flag is set at that moment.
                finishShare: {
                    String status;
                    BooleanRef cancelledFlag;
                    completed: {
                        String retryStatus;
                        retried: {
                            Throwable error;
                            SecureWebView webViewRef;
                            String callbackId;
                            retryFailed: {
                                recovered: {
                                    skipRecovery: {
                                        recoveryFailed: {
                                            recoveryFailedEarly: {
                                                Object resultHolder;
                                                handleError: {
                                                    loggingFailed: {
                                                        CancellationException cancellation;
                                                        rethrowCancellation: {
                                                            cancelledDuringShare: {
                                                                failureHandled: {
                                                                    failureHandlingFailed: {
                                                                        Object recovery;
                                                                        checkRecovery: {
                                                                            ObjectRef stageName;
                                                                            shareFailed: {
                                                                                outOfMemory: {
                                                                                    // Dispatches on the resume point, with the start
                                                                                    // branch as the final else. Each resumed branch
                                                                                    // restores the cancel flag from savedState before
                                                                                    // throwOnFailure chooses between its success target
                                                                                    // and its failure target.
                                                                                    if (state != 0) {
                                                                                        if (state != 1) {
                                                                                            if (state != 2) {
                                                                                                if (state != 3 && state != 4) {
                                                                                                    // resumed after the recovery launched from the error path
                                                                                                    error = (Throwable) savedError;
                                                                                                    status = (String) savedTag;
                                                                                                    cancelledFlag = (BooleanRef) savedState;
                                                                                                    try {
                                                                                                        // On success it jumps to skipRecovery, which reports
                                                                                                        // status and rethrows the throwable saved before the
                                                                                                        // launch. A failure here instead becomes the thrown
                                                                                                        // error, by way of recoveryFailedEarly.
                                                                                                        ResultUtils.throwOnFailure(result);
                                                                                                        break skipRecovery;
                                                                                                    } catch (Throwable caught) {
                                                                                                        error = caught;
                                                                                                        break recoveryFailedEarly;
                                                                                                    }
                                                                                                }
                                                                                                // Labels 3 and 4 resume after the recovery launch
                                                                                                // from the Exception or OutOfMemoryError path;
                                                                                                // savedTag holds the "DataError" passed there.
                                                                                                errorName = (String) savedTag;
                                                                                                cancelledFlag = (BooleanRef) savedState;
                                                                                                try {
                                                                                                    // Success goes to failureHandled, which ends
                                                                                                    // normally and reports errorName unless the job was
                                                                                                    // cancelled. Failure goes to failureHandlingFailed,
                                                                                                    // which reports and then throws the new error.
                                                                                                    ResultUtils.throwOnFailure(result);
                                                                                                    break failureHandled;
                                                                                                } catch (Throwable caught) {
                                                                                                    error = caught;
                                                                                                    break failureHandlingFailed;
                                                                                                }
                                                                                            }
                                                                                            // Label 2 resumes after the success launch, and
                                                                                            // savedTag holds the status that was passed to
                                                                                            // shareWithRetry.
                                                                                            retryStatus = (String) savedTag;
                                                                                            cancelledFlag = (BooleanRef) savedState;
                                                                                            try {
                                                                                                // Success ends in the normal finish by way of
                                                                                                // retried. Failure goes to retryFailed, which
                                                                                                // reports retryStatus, or null if cancelled, and
                                                                                                // then throws.
                                                                                                ResultUtils.throwOnFailure(result);
                                                                                                break retried;
                                                                                            } catch (Throwable caught) {
                                                                                                error = caught;
                                                                                                break retryFailed;
                                                                                            }
                                                                                        }
                                                                                        // Label 1 resumes after waitFor and restores every
                                                                                        // local that the start branch saved before
                                                                                        // suspending.
                                                                                        status = (String) savedTag;
                                                                                        stageName = (ObjectRef) savedJob;
                                                                                        cancelledFlag = (BooleanRef) savedState;
                                                                                        resultHolder = model;
                                                                                        // A failed wait is sorted by type as in the start
                                                                                        // branch, except that a cancellation jumps to
                                                                                        // rethrowCancellation with errorName already set to
                                                                                        // status.
                                                                                        try {
                                                                                            ResultUtils.throwOnFailure(result);
                                                                                        } catch (CancellationException caught) {
                                                                                            cancellation = caught;
                                                                                            errorName = status;
                                                                                            break rethrowCancellation;
                                                                                        } catch (Exception caught) {
                                                                                            break shareFailed;
                                                                                        } catch (OutOfMemoryError caught) {
                                                                                            break outOfMemory;
                                                                                        } catch (Throwable caught) {
                                                                                            error = caught;
                                                                                            break handleError;
                                                                                        }
                                                                                    } else {
                                                                                        // Start branch: creates the cancel flag and a
                                                                                        // stage-name ref set to "decode" and hands both to
                                                                                        // FeedPrefetchCoroutine. Their current values at
                                                                                        // each later point are what the log lines and cancel
                                                                                        // checks read.
                                                                                        ObjectRef holder = CoroutineHelpers.checkedObjectRef(result);
                                                                                        resultHolder = holder;
                                                                                        cancelledFlag = RefFactory.newBooleanRef();
                                                                                        stageName = RefFactory.newObjectRef();
                                                                                        stageName.element = "decode";
                                                                                        // A normal finish that is not cancelled reports this
                                                                                        // status, and so do the cancellation and
                                                                                        // other-throwable paths.
                                                                                        status = "AbortError";
                                                                                        try {
                                                                                            SpaceShareRequest shareRequest = (SpaceShareRequest) request;
                                                                                            String sourceLink = sourceUrl;
                                                                                            SecureWebView shareView = (SecureWebView) webView;
                                                                                            String shareTargetId = shareId;
                                                                                            String shareMode = mode;
                                                                                            FeedPrefetchCoroutine prefetch = new FeedPrefetchCoroutine(shareView, shareRequest, sourceLink, shareTargetId, shareMode, null,
                                                                                                    cancelledFlag, stageName, holder);
                                                                                            // The state is saved before the suspending wait so
                                                                                            // that the label 1 branch can restore it. Moving
                                                                                            // these writes after waitFor would lose the locals
                                                                                            // on resume.
                                                                                            model = resultHolder;
                                                                                            savedState = cancelledFlag;
                                                                                            savedJob = stageName;
                                                                                            savedTag = "AbortError";
                                                                                            label = 1;
                                                                                            // If waitFor suspends, the next invokeSuspend
                                                                                            // resumes in the label 1 branch. A null outcome,
                                                                                            // whether returned now or on resume, is logged below
                                                                                            // as a timeout and does not stop the share.
                                                                                            outcome = BadgeLoader.waitFor(this, prefetch, 30000L);
                                                                                            if (outcome == suspended) {
                                                                                                return suspended;
                                                                                            }
                                                                                        } catch (CancellationException caught) {
                                                                                            cancellation = caught;
                                                                                            break cancelledDuringShare;
                                                                                        } catch (Exception caught) {
                                                                                            break shareFailed;
                                                                                        } catch (OutOfMemoryError caught) {
                                                                                            break outOfMemory;
                                                                                        } catch (Throwable caught) {
                                                                                            error = caught;
                                                                                            break handleError;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        if (outcome == null) {
                                                                                            Logger9.warn("SpacesShareBridge", "Space share timed out during %s", stageName.element);
                                                                                        }
                                                                                    } catch (CancellationException caught) {
                                                                                        cancellation = caught;
                                                                                        break cancelledDuringShare;
                                                                                    } catch (Exception caught) {
                                                                                        break shareFailed;
                                                                                    } catch (OutOfMemoryError caught) {
                                                                                        break outOfMemory;
                                                                                    } catch (Throwable caught) {
                                                                                        error = caught;
                                                                                        break handleError;
                                                                                    }
                                                                                    Object retry;
                                                                                    try {
                                                                                        // Once the flag is set, the success launch is
                                                                                        // skipped and completed reports a null status.
                                                                                        if (cancelledFlag.cancelled) {
                                                                                            break completed;
                                                                                        }
                                                                                        // Launches the follow-up with label 2 and the
                                                                                        // current status. If the launch finishes without
                                                                                        // suspending, retried takes over with that status;
                                                                                        // otherwise the job resumes later in the label 2
                                                                                        // branch.
                                                                                        retry = shareWithRetry(resultHolder, cancelledFlag, status, this, 2);
                                                                                    } catch (Throwable caught) {
                                                                                        error = caught;
                                                                                        retryStatus = status;
                                                                                        break retryFailed;
                                                                                    }
                                                                                    if (retry != suspended) {
                                                                                        retryStatus = status;
                                                                                        break retried;
                                                                                    }
                                                                                    return suspended;
                                                                                }
                                                                                try {
                                                                                    // OutOfMemoryError handler: logs the stage and then,
                                                                                    // unless cancelled, launches recovery with
                                                                                    // "DataError" and label 4. A cancelled job goes
                                                                                    // straight to failureHandled, which reports null.
                                                                                    Logger9.warn("SpacesShareBridge", "Space share ran out of memory during %s", stageName.element);
                                                                                } catch (Throwable caught) {
                                                                                    error = caught;
                                                                                    break loggingFailed;
                                                                                }
                                                                                try {
                                                                                    if (!cancelledFlag.cancelled) {
                                                                                        recovery = shareWithRetry(resultHolder, cancelledFlag, "DataError", this, 4);
                                                                                        break checkRecovery;
                                                                                    }
                                                                                    break failureHandled;
                                                                                } catch (Throwable caught) {
                                                                                    error = caught;
                                                                                    break failureHandlingFailed;
                                                                                }
                                                                            }
                                                                            try {
                                                                                // Exception handler, the same as the
                                                                                // OutOfMemoryError one but with label 3. In both
                                                                                // handlers the caught throwable is neither kept nor
                                                                                // rethrown, so the job ends normally after finish.
                                                                                Logger9.warn("SpacesShareBridge", "Space share failed during %s", stageName.element);
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break loggingFailed;
                                                                            }
                                                                            try {
                                                                                if (cancelledFlag.cancelled) {
                                                                                    break failureHandled;
                                                                                }
                                                                                recovery = shareWithRetry(resultHolder, cancelledFlag, "DataError", this, 3);
                                                                            } catch (Throwable caught) {
                                                                                error = caught;
                                                                                break failureHandlingFailed;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // A suspended recovery resumes later in the label 3
                                                                            // or 4 branch; otherwise the failure counts as
                                                                            // handled now.
                                                                            if (recovery == suspended) {
                                                                                return suspended;
                                                                            }
                                                                            break failureHandled;
                                                                        } catch (Throwable caught) {
                                                                            error = caught;
                                                                        }
                                                                    }
                                                                    // Reached when handling an Exception or
                                                                    // OutOfMemoryError itself threw. getWebView clears
                                                                    // busy, errorName is reported unless the job was
                                                                    // cancelled, and the new error is thrown.
                                                                    webViewRef = getWebView(this);
                                                                    callbackId = sessionId;
                                                                    boolean flagValue = cancelledFlag.cancelled;
                                                                    status = errorName;
                                                                    if (flagValue) {
                                                                        status = null;
                                                                    }
                                                                    SpaceShareRequest.finish(webViewRef, callbackId, status);
                                                                    throw error;
                                                                }
                                                                // Handled failure: getWebView has already cleared
                                                                // busy here, so the finishShare tail only calls
                                                                // finish.
                                                                finishedView = getWebView(this);
                                                                finishedId = sessionId;
                                                                flagSet = cancelledFlag.cancelled;
                                                                break finishShare;
                                                            }
                                                            // Cancellation from the start branch takes the
                                                            // current status, "AbortError", as errorName. The
                                                            // label 1 branch set it before jumping past this
                                                            // line.
                                                            errorName = status;
                                                        }
                                                        // The CancellationException becomes the error that
                                                        // is rethrown after finish, whether or not the
                                                        // recovery below runs.
                                                        error = cancellation;
                                                    }
                                                    // Only a logging failure enters here, so its status
                                                    // becomes errorName, "DataError" by default. A jump
                                                    // to handleError skips this line and keeps
                                                    // "AbortError".
                                                    status = errorName;
                                                }
                                                CoroutineScope5 launchScope;
                                                try {
                                                    // Recovery for cancellations, other throwables and
                                                    // logging failures. A set flag skips the launch, and
                                                    // either way the job still calls finish and throws
                                                    // error.
                                                    if (cancelledFlag.cancelled) {
                                                        break skipRecovery;
                                                    }
                                                    launchScope = CoroutineScopes.create(Dispatchers2.dispatcher, ((SpaceShareRequest) request).scope);
                                                    // retryStatus is what the tails below report when
                                                    // the flag is set, so it is null on every route into
                                                    // them.
                                                    retryStatus = null;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break recoveryFailedEarly;
                                                }
                                                try {
                                                    // Does the same launch as shareWithRetry, written
                                                    // out here so that the error is also saved for the
                                                    // label 5 branch to rethrow.
                                                    HatchActionContinuation recoveryAction = new HatchActionContinuation(resultHolder, null, 39);
                                                    model = null;
                                                    savedState = cancelledFlag;
                                                    savedJob = null;
                                                    savedTag = status;
                                                    savedError = error;
                                                    label = 5;
                                                    if (CoroutineLauncher.launch(this, launchScope, recoveryAction) == suspended) {
                                                        return suspended;
                                                    }
                                                    break recovered;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break recoveryFailed;
                                                }
                                            }
                                            retryStatus = null;
                                        }
                                        // Scope creation, the launch or the label 5 resume threw.
                                        // The tail reports status, or null if cancelled, and
                                        // throws that new throwable.
                                        webViewRef = getWebView(this);
                                        callbackId = sessionId;
                                        if (cancelledFlag.cancelled) {
                                            status = retryStatus;
                                        }
                                        SpaceShareRequest.finish(webViewRef, callbackId, status);
                                        throw error;
                                    }
                                    retryStatus = null;
                                }
                                // Recovery finished or was skipped. The tail reports status, or
                                // null if cancelled, and rethrows the saved error, so the job
                                // still fails with the first throwable.
                                webViewRef = getWebView(this);
                                callbackId = sessionId;
                                if (cancelledFlag.cancelled) {
                                    status = retryStatus;
                                }
                                SpaceShareRequest.finish(webViewRef, callbackId, status);
                                throw error;
                            }
                            // The success launch threw, either directly or on its label 2 resume.
                            // The tail reports retryStatus unless the job was cancelled, and
                            // throws that throwable.
                            webViewRef = getWebView(this);
                            callbackId = sessionId;
                            if (!cancelledFlag.cancelled) {
                                status = retryStatus;
                            } else {
                                status = null;
                            }
                            SpaceShareRequest.finish(webViewRef, callbackId, status);
                            throw error;
                        }
                        status = retryStatus;
                    }
                    ((SpaceShareRequest) request).busy.set(false);
                    finishedView = (SecureWebView) webView;
                    finishedId = sessionId;
                    flagSet = cancelledFlag.cancelled;
                    errorName = status;
                }
                SpaceShareRequest.finish(finishedView, finishedId, flagSet ? null : errorName);
            } else {
                // Profile path, savedKind 0: loads the profile for shareId and on success calls
                // the post action. A rejected outcome or an Exception posts NavigateEvent(0)
                // instead.
                ProfileViewModel profileViewModel;
                notLoaded: {
                    Exception failure;
                    loadFailed: {
                        Object sessionArg;
                        Object modeArg;
                        Object sourceArg;
                        Function3 postAction;
                        if (label != 0) {
                            // Label 1 resumes after loadProfile and restores the call arguments
                            // from the slots written before it.
                            sessionArg = request;
                            modeArg = savedError;
                            sourceArg = savedTag;
                            postAction = (Function3) savedJob;
                            profileViewModel = (ProfileViewModel) savedState;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (CancellationException caught) {
                                // Cancellation is rethrown unchanged; any other Exception is
                                // logged and then leads to navigation.
                                throw caught;
                            } catch (Exception caught) {
                                failure = caught;
                                break loadFailed;
                            }
                        } else {
                            // At label 0 a failed resume value throws before the inner try, so the
                            // Exception handler below does not catch it.
                            ResultUtils.throwOnFailure(result);
                            profileViewModel = (ProfileViewModel) model;
                            String profileId = shareId;
                            postAction = (Function3) webView;
                            sourceArg = sourceUrl;
                            modeArg = mode;
                            sessionArg = sessionId;
                            try {
                                // The arguments are saved before loadProfile so that the label 1
                                // branch can restore them; request is reused as the session slot.
                                savedState = profileViewModel;
                                savedJob = postAction;
                                savedTag = sourceArg;
                                savedError = modeArg;
                                request = sessionArg;
                                label = 1;
                                outcome = profileViewModel.loadProfile(profileId, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException caught) {
                                throw caught;
                            } catch (Exception caught) {
                                failure = caught;
                                break loadFailed;
                            }
                        }
                        try {
                            // When CollectionUtils4.isTrue rejects the outcome, the post action is
                            // skipped and only the navigation event is posted.
                            if (!CollectionUtils4.isTrue(outcome)) {
                                break notLoaded;
                            }
                        } catch (CancellationException caught) {
                            throw caught;
                        } catch (Exception caught) {
                            failure = caught;
                            break loadFailed;
                        }
                        // Exceptions from the post action are not caught here, and on this path no
                        // navigation event is posted.
                        postAction.invoke(sourceArg, modeArg, sessionArg);
                        return Unit.INSTANCE;
                    }
                    // Load failure: logs the caught exception with two table strings, then falls
                    // through to the navigation below.
                    String message = StringTable.getString(1785);
                    Logger9.error(StringTable.getString(1786), message, failure);
                }
                // Reached after a load failure or a rejected outcome, and posts on the event bus
                // of the restored ProfileViewModel.
                EventBus4.get(profileViewModel.eventBus).post(new NavigateEvent(0));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
