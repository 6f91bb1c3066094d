/*
 * Handles a failed inbox request. It records a fetch result, raises its queued event's priority,
 * reports the failure, and then either ends the current attempt or only advances the retry
 * counter. The concrete object must be one of two form-state types, from which the loggers,
 * context, scheduler and marker are read by cast. Retry bookkeeping lives in retryState and is
 * exposed, with lastActivityNanos and paused, through the RetryStateProvider getters. A separate
 * static helper adds the inbox IA flag to GraphQL inputs.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.common.session.UserSession;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public abstract class RetryableSendRequest extends ThreadRequestBase implements RetryStateProvider {
    /**
     * Created once in the static initializer and shared by every instance.
     */
    public static final Throwable NULL_RESPONSE_ERROR;
    /**
     * Volatile so a read on another thread sees the latest stamp written by cancel.
     */
    public volatile long lastActivityNanos;
    public boolean paused;
    public RetryCounter retryState;
    /**
     * flag05 to flag07 feed error classification and flag01 caps attempts.
     */
    public InboxFeatureFlags retryPolicy;

    /**
     * Sets is_inbox_ia_enabled to true only when the session is eligible and not opted out;
     * otherwise the input is left untouched.
     */
    public static void addInboxIaFlag(final GraphQlCallInput graphQlCallInput, final UserSession userSession) {
        if (InboxIaGate.isInboxIaEligible(userSession) && !InboxIaGate.isInboxIaOptedOut(userSession)) {
            graphQlCallInput.A09("is_inbox_ia_enabled", true);
        }
    }

    /**
     * Any type other than FormState is treated as FormStateAlt, so another subclass would fail at
     * the cast. Only FormState instances report through failureLogger.
     */
    public final void onFailure(final Throwable t) {
        final boolean b = this instanceof FormState;
        final InboxFetchLogger inboxFetchLogger;
        if (b) {
            inboxFetchLogger = ((FormState) this).inboxFetchLogger;
        } else {
            inboxFetchLogger = ((FormStateAlt) this).inboxFetchLogger;
        }
        InboxFetchResult inboxFetchResult = null;
        if (inboxFetchLogger != null) {
            // Without a logger the result stays null, and that null is still stored, replacing any
            // earlier result.
            inboxFetchResult = inboxFetchLogger.createFetchResult(super.delegate.requestTarget, t);
        }
        if (b) {
            ((FormState) this).fetchResultHolder.result = inboxFetchResult;
        } else {
            ((FormStateAlt) this).fetchResultHolder.result = inboxFetchResult;
        }
        final QueueRegistry queueRegistry;
        if (b) {
            queueRegistry = ((FormState) this).queueRegistry;
        } else {
            queueRegistry = ((FormStateAlt) this).queueRegistry;
        }
        if (queueRegistry != null) {
            String queueKey = super.delegate.queueKey;
            // Looks up this request's queued event by queueKey and raises it to high priority; a
            // missing entry is ignored.
            final QueuedEventState queuedEventState = (QueuedEventState) queueRegistry.queuedEvents.get(queueKey);
            if (queuedEventState != null) {
                queuedEventState.priority = Constants2.PRIORITY_HIGH;
            }
        }
        if (b) {
            final FailureLogger failureLogger = ((FormState) this).failureLogger;
            if (failureLogger != null) {
                String requestId = null;
                String sessionId = null;
                String traceId = null;
                String errorCode = null;
                String errorMessage = null;
                String errorDetails = null;
                String errorSummary = null;
                // A missing fetch result sends all seven fields as null.
                if (inboxFetchResult != null) {
                    requestId = inboxFetchResult.requestId;
                    sessionId = inboxFetchResult.sessionId;
                    traceId = inboxFetchResult.traceId;
                    errorCode = inboxFetchResult.errorCode;
                    errorMessage = inboxFetchResult.errorMessage;
                    errorDetails = inboxFetchResult.errorDetails;
                    errorSummary = inboxFetchResult.errorSummary;
                }
                failureLogger.logFailure(requestId, sessionId, traceId, errorCode, errorMessage, errorDetails, errorSummary);
            }
        }
        // Nothing beyond recording and logging happens unless the delegate reports ready.
        if (super.delegate.isReady()) {
            this.setCallback(null);
            final InboxFeatureFlags retryPolicy = this.retryPolicy;
            // When this is true, the request takes the ending branch below and is reported as
            // permanent_failure.
            final boolean retryableError = RetryPolicy5.isRetryableError(t, true, true, CollectionUtils4.unboxFlag(retryPolicy.flag05), CollectionUtils4.unboxFlag(retryPolicy.flag06), CollectionUtils4.unboxFlag(retryPolicy.flag07));
            final int sdk_INT = Build.VERSION.SDK_INT;
            final Context context;
            if (b) {
                context = ((FormState) this).context;
            } else {
                context = ((FormStateAlt) this).context;
            }
            // Give up when offline, or once the attempt limit (-1 means unlimited) has been reached
            final boolean b3;
            // SDK levels above 30 use the API 31 connectivity check.
            if (sdk_INT > 30 ? ActiveNetworkInfo.isNetworkAvailableApi31(context) : ActiveNetworkInfo.isNetworkAvailable(context)) {
                int intValue = CommonUtils.getIntValue(this.retryPolicy.flag01);
                // With flag01 = 3, attempt 2 keeps going and attempt 3 ends the request.
                b3 = intValue != -1 && super.delegate.attempts >= intValue;
            } else {
                b3 = true;
            }
            if (retryableError || b3) {
                // Ending the attempt removes the request from the pool and resets its counters
                // before handing it to the scheduler.
                super.delegate.pool.remove(this);
                final RetryCounter retryState = this.retryState;
                retryState.attempts = 0;
                retryState.delayMs = 0;
                if (b) {
                    ((FormState) this).retryScheduler.scheduleRetry(this, !retryableError);
                } else {
                    ((FormStateAlt) this).retryScheduler.scheduleRetry(this, !retryableError);
                }
                this.complete(ApiResponse.createFailure(), false, false);
                if (b) {
                    final FormState formState = (FormState) this;
                    final FOAMessagingPerformanceLogger failureLogger2 = formState.failureLogger;
                    if (failureLogger2 != null) {
                        String str;
                        if (retryableError) {
                            str = "permanent_failure";
                        } else {
                            str = "temporary_failure";
                        }
                        failureLogger2.onEndFlowFail(str);
                    }
                    // The logger is cleared so the flow end is reported once.
                    formState.failureLogger = null;
                }
            } else {
                // Otherwise only the retry state moves forward, and the request stays in the pool.
                this.retryState.advance();
            }
            if (inboxFetchLogger != null) {
                final InboxRequestTarget requestTarget = super.delegate.requestTarget;
                final boolean b4 = !retryableError;
                Boolean b5 = null;
                if (!retryableError) {
                    // b5 carries the offline-or-limit outcome only when the error was not
                    // classified as retryable. For example, offline with a false classification
                    // gives b5 true and b4 true, while a true classification gives b5 null and b4
                    // false.
                    b5 = b3;
                }
                Long markerId;
                if (b) {
                    markerId = ((FormState) this).markerId;
                } else {
                    markerId = ((FormStateAlt) this).markerId;
                }
                // Marker end and outcome are logged only when a request target exists.
                if (requestTarget != null) {
                    InboxFetchLogger.annotateMarkerEnd(requestTarget, inboxFetchLogger, markerId);
                    inboxFetchLogger.logFetchOutcome(requestTarget, b5, b4);
                }
            }
        }
    }

    @Override
    public final RetryCounter getRetryState() {
        return this.retryState;
    }

    @Override
    public final long getLastActivityNanos() {
        return this.lastActivityNanos;
    }

    @Override
    public final boolean isPaused() {
        return this.paused;
    }

    @Override
    public final void cancel() {
        // The activity time is stamped before delegating, using the monotonic clock that includes
        // deep sleep.
        this.lastActivityNanos = SystemClock.elapsedRealtimeNanos();
        super.cancel();
    }

    static {
        NULL_RESPONSE_ERROR = new Throwable("GraphQL response was null");
    }
}
