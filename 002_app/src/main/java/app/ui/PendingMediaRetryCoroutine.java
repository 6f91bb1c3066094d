/*
 * Each of five stage values runs its own short body, casting up to six untyped captured arguments
 * to the types it needs. Stage 0 hides and animates a sheet depending on its creation state. Stage
 * 1 clears a flag and then either launches a task on a list state or refreshes an inbox. Stage 2
 * seeks a player and restarts a tracked job. Stage 3 decides how a failed pending-media upload is
 * retried and what result the worker reports, and stage 4 opens a save picker for the first queued
 * attachment. No body returns the suspended marker, so each finishes within a single invokeSuspend
 * call.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.pendingmedia.service.impl.PendingMediaWorker;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;

import X.C3U;
import X._2cf;

import kotlin.Unit;

// Several unrelated suspend lambdas share this class; the stage selects which one runs.
public final class PendingMediaRetryCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses the body that invokeSuspend runs; create passes it on unchanged, so a copy runs the
     * same body.
     */
    public final int stage;
    public final Object arg4;
    public final Object arg2;
    public final Object arg1;
    public final Object arg0;
    public final Object arg3;
    public final Object arg5;

    public PendingMediaRetryCoroutine(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, _2cf continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        switch (this.stage) {
            case 0:
                return new PendingMediaRetryCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, completion, 0);
            case 1:
                return new PendingMediaRetryCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, completion, 1);
            case 2:
                return new PendingMediaRetryCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, completion, 2);
            case 3:
                return new PendingMediaRetryCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, completion, 3);
            case 4:
                return new PendingMediaRetryCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, completion, 4);
            default:
                // An unknown stage defers to the superclass and then always throws, so no copy is
                // made.
                super.create(value, completion);
                throw StateErrors.createAndThrow();
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.stage) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return ((PendingMediaRetryCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
            default:
                // Unknown stages return null without starting anything.
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                ResultUtils.throwOnFailure(result);
                SheetState3 sheetState = (SheetState3) this.arg3;
                // Outside the CREATING state the sheet is hidden and animated. While creating,
                // only a collapsed sheet with the arg5 flag set gets the secondary animation;
                // otherwise nothing happens.
                if (sheetState.state.getValue() != CreationState2.CREATING) {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.arg2;
                    MutableState visibleState = (MutableState) this.arg4;
                    Animator4 firstAnimator = (Animator4) this.arg1;
                    Animator4 secondAnimator = (Animator4) this.arg0;
                    // Captured before the animation launches, so the continuation sees whether the
                    // sheet was expanded when this ran.
                    boolean collapsed = !sheetState.isExpanded();
                    CollectionUtils4.setBooleanState(visibleState, false);
                    CollectionUtils4.launchSuspend(new ComposeStateContinuation(firstAnimator, secondAnimator, null, collapsed), scopeHolder);
                    SheetState3.updateTimestamp(sheetState, SystemClock.uptimeMillis());
                } else if (ComposeUtils3.getBooleanState(this.arg5) && !sheetState.isExpanded()) {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.arg2;
                    MutableState visibleState = (MutableState) this.arg4;
                    AnimationHelper.runSecondaryAnimation((Animator4) this.arg1, (Animator4) this.arg0, visibleState, sheetState, scopeHolder);
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                CollectionUtils4.setBooleanState((MutableState) this.arg2, false);
                LazyListState listState = (LazyListState) this.arg1;
                // Avw() decides between launching a task on the list state and refreshing the
                // inbox.
                if (listState.Avw()) {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.arg5;
                    CollectionUtils4.launchSuspend(new SuspendWrapper(listState, null, 59), scopeHolder);
                } else {
                    ((LiveChatHubViewModel) this.arg4).refreshInbox();
                    // For a detached view the scroll is skipped, but the refresh above has already
                    // run.
                    if (((View) this.arg0).isAttachedToWindow()) {
                        ((ChatSession2) this.arg3).scrollToPosition(0);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(result);
                Number number = (Number) this.arg0;
                // A null position leaves the player, the job and the busy flag untouched.
                if (number != null) {
                    PlayerHolder playerHolder = (PlayerHolder) this.arg3;
                    int intValue = number.intValue();
                    PlayerState2 player = playerHolder.player;
                    if (player != null) {
                        player.seekTo(intValue, true);
                    }
                    MutableState jobState = (MutableState) this.arg4;
                    // The previous job is cancelled before the new one replaces it in jobState, so
                    // only the latest launched task stays tracked.
                    Cancellable7 job = (Cancellable7) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    MutableState busyState = (MutableState) this.arg2;
                    CollectionUtils4.setBooleanState(busyState, true);
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.arg5;
                    Object target = this.arg1;
                    jobState.Ep7(ObjectHelpers.launchCoroutine(new SuspendingTask(target, busyState, null, 28), scopeHolder));
                }
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(result);
                RetryScheduler scheduler = RetryScheduler.INSTANCE;
                UserSession session = (UserSession) this.arg0;
                RetryPolicy retryPolicy = (RetryPolicy) this.arg1;
                CreationFailure failure = (CreationFailure) this.arg3;
                // Reporting depends only on the policy flag; the retry decision below runs either
                // way.
                if (retryPolicy.enabled) {
                    FailureReporter.INSTANCE.report(AppContextProvider.getContext(), session, failure, retryPolicy);
                }
                ResultPayloadBuilder builder;
                // Recoverable failures are rescheduled at once with the higher of the run counter
                // and the request's next attempt. For example, counter 2 and attempt 4 give 5, and
                // counter 7 and attempt 4 give 7.
                if (failure.isRecoverable()) {
                    PendingMedia pendingMedia = (PendingMedia) this.arg2;
                    RetryRequest request = (RetryRequest) this.arg5;
                    scheduler.scheduleRetry(session, pendingMedia, request, Math.max(((RetryCounter) this.arg4).counter.value, request.attempt + 1));
                    builder = new ResultPayloadBuilder();
                    builder.putAll(request.toPayload());
                    // The failure payload carries the request's own payload plus a fixed
                    // ERROR_KEY.
                    builder.putString("ERROR_KEY", "Network Error");
                } else {
                    Preconditions.requireNonNullValue(session);
                    // Non-transient failures end here with buildRetryResult, except an HTTP 408
                    // timeout that is not retryable while the session's secondary feature is on.
                    // That case, like transient failures, goes on to the retry bookkeeping below.
                    if (!failure.isTransient()) {
                        ErrorType errorType = failure.errorType;
                        if (errorType != ErrorType.HTTP_408_TIMEOUT || failure.retryable || !FeatureGate3.INSTANCE.isSessionSecondaryFeatureEnabled(session)) {
                            Exception e;
                            // A worker exception passes on its own cause if that cause is an
                            // Exception, and null otherwise. Other error types get a new exception
                            // with a timeout or generic message, depending on
                            // ErrorTypeMapper.hasCategory.
                            if (errorType == ErrorType.PENDING_MEDIA_WORKER_EXCEPTION) {
                                Throwable cause = failure.cause;
                                e = cause instanceof Exception ? (Exception) cause : null;
                            } else {
                                e = ErrorTypeMapper.INSTANCE.hasCategory(errorType)
                                        ? CollectionUtils4.createException(StringResources.getString(Constants2.TIMEOUT_MESSAGE))
                                        : CollectionUtils4.createException(StringResources.getString(Constants2.GENERIC_MESSAGE));
                            }
                            PendingMediaWorker worker = (PendingMediaWorker) this.arg4;
                            return RetryScheduler.buildRetryResult(failure, (RetryRequest) this.arg5, worker, e);
                        }
                    }
                    PendingMedia pendingMedia = (PendingMedia) this.arg2;
                    RetryCounter retryCounter = (RetryCounter) this.arg4;
                    RetryRequest request = (RetryRequest) this.arg5;
                    // Upload state is cleared before any rescheduling below.
                    pendingMedia.clearUploadState();
                    int runAttempt = retryCounter.counter.value;
                    ConfigSource configSource = CollectionUtils4.getConfigSource(session, false);
                    Preconditions.requireNonNull(configSource);
                    // Per-worker retry cap read from config; zero or a negative value turns off
                    // the cap at the check further down.
                    int retriesPerWorker = CollectionUtils4.getIntConfig(configSource, 36606186652506496L);
                    boolean hasActiveCallbacks = SessionEvents.hasActiveCallbacks();
                    Preconditions.requireNonNull(request);
                    ShareType shareType = request.shareType;
                    ShareType normalize = ShareTypeMapper.normalize(shareType);
                    ShareType shareType2 = ShareType.STORY;
                    Integer maxAttempts = null;
                    // The attempt limit applies only to shares that normalize to STORY, only when
                    // no session callbacks are active, and only when the As7 gate is on.
                    if (normalize == shareType2 && !hasActiveCallbacks) {
                        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext(session, false);
                        if (mobileConfigUnsafeContext.As7(36332940833289338L)) {
                            // The config value is clamped to 1..Integer.MAX_VALUE, so the int cast
                            // cannot overflow and the limit is at least 1.
                            int limit = (int) CoerceKt.coerceInLong(mobileConfigUnsafeContext.BqH(36614415810044363L), 1L, Integer.MAX_VALUE);
                            // A limit is passed on only once the next attempt would exceed it.
                            // With attempt 2, run counter 3 and limit 3, the next attempt is 3 + 1
                            // = 4 > 3, so maxAttempts becomes 3; with limit 5 it stays null.
                            if (Math.max(request.attempt, runAttempt) + 1 > limit) {
                                maxAttempts = Integer.valueOf(limit);
                            }
                        }
                    }
                    // Below the per-worker cap the worker reports RetryResult(0). It reschedules
                    // the original request when the run counter lags the request's attempt, or a
                    // copy with the higher attempt when a limit was set. With a cap of 3, counters
                    // 1, 2, 4 and 5 take this path, while 3, 6 and also 0 fall through to the
                    // failure.
                    if (retriesPerWorker <= 0 || runAttempt % retriesPerWorker != 0) {
                        int attempt = request.attempt;
                        if (runAttempt < attempt) {
                            RetryScheduler.scheduleWithLimit(session, request, maxAttempts);
                        } else if (maxAttempts != null) {
                            // The copy differs from the request only in its attempt, which is
                            // raised to the larger of the two counts.
                            RetryScheduler.scheduleWithLimit(session, new RetryRequest(request.target, request.mediaType, shareType, request.limit, request.tag, request.label, Math.max(attempt, runAttempt), request.flag), maxAttempts);
                        }
                        return new RetryResult(0);
                    }
                    // At the cap the request is still rescheduled, yet the worker reports failure
                    // with a message built from the run counter.
                    RetryScheduler.scheduleWithLimit(session, request, maxAttempts);
                    C3U[] pairs = StringResolver2.pairsOf("ERROR_KEY", StringUtils.buildMessage("max retry attempt of ", " per worker reached", runAttempt));
                    builder = new ResultPayloadBuilder();
                    PayloadHelpers.putPairs(builder, pairs, 0);
                }
                ResultPayload payload = builder.build();
                return new FailureResult(payload);
            case 4:
                ResultUtils.throwOnFailure(result);
                MutableState attachments = (MutableState) this.arg1;
                // Only the head of the list is handled per call, and on failure it is removed from
                // the list.
                HatchAttachmentFile attachment = (HatchAttachmentFile) ListUtils4.firstOrNull((List) attachments.getValue());
                if (attachment != null) {
                    try {
                        ((FeatureFlags5) this.arg4).openPicker(AttachmentSaver.toSaveUri(attachment));
                    } catch (CancellationException e2) {
                        // Cancellation is rethrown so the coroutine stops, instead of being logged
                        // as a picker failure.
                        throw e2;
                    } catch (Exception e3) {
                        Logger9.logError("HatchMessageAttachmentActions", "Unable to open the save picker", e3);
                        AttachmentSaver.logSaveFailure((AnalyticsLogger6) this.arg5, attachment, e3);
                        MutableState errorState = (MutableState) this.arg0;
                        CollectionUtils4.setBooleanState(errorState, true);
                        // Once the last attachment is dropped, refreshAttachments runs with the
                        // list, the arg3 state, the error flag and the view model.
                        attachments.Ep7(ListUtils5.drop((List) attachments.getValue(), 1));
                        if (((List) attachments.getValue()).isEmpty()) {
                            AttachmentSaver.refreshAttachments(attachments, (MutableState) this.arg3, errorState, (HatchChatViewModel) this.arg2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
