/*
 * Sends one Quick Send in the background and reports the outcome. It may first resolve a tracked
 * URL, then sends the message to every recipient on the IO dispatcher. Full success, partial
 * delivery, zero delivery, a failure result and an unexpected exception each get their own
 * logging, perf annotation and snackbar. invokeSuspend is a coroutine state machine keyed by
 * label. Label 0 is a fresh start, 1 resumes after URL resolution, 2 resumes after the send, 3 to
 * 6 resume after a result snackbar, and 7 resumes after the unexpected-error snackbar. Locals that
 * must survive a suspension are copied into the spilled fields before each suspend point and read
 * back on resume.
 */
package com.dalnera.quicksends.ui;

import X.AtomicFactory;
import X.BackgroundDispatchers;
import X.BlockingRunner;
import X.CoroutineContinuation;
import X.CoroutineRunner;
import X.CoroutineUtils;
import X.DispatcherHandle;
import X.DispatcherProvider;
import X.DispatcherSet;
import X.ErrorReasons;
import X.IntConstants;
import X.LazyValue;
import X.Logger;
import X.OperationHolder;
import X.OperationMapper;
import X.PerfTracker;
import X.QuickSendRequest;
import X.QuickSendsLogger;
import X.RecipientItem;
import X.ResultChecks;
import X.SendFailure;
import X.SendResult;
import X.SendSuccess;
import X.ShareType;
import X.StringFormatter;
import X.StringPool;
import X.StringUtils;
import X.SuccessSnackbarTask;
import X.SuspendBlock;
import X.SuspendLambdaBase;
import X.SuspendState;
import X.TimeUtils;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.quicksends.QuickSendsManager$sendMessage$2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickSendsShareSheetIntegration$sendMessagesInBackground$1 extends SuspendLambdaBase implements SuspendBlock {
    /**
     * Becomes 1 once the send marker on the send tracker has started; the cancellation and error
     * paths read it to decide whether that marker must be ended.
     */
    public int spilledMarkerStarted;
    public int label;
    /**
     * elapsedRealtime taken just before the send. It stays 0 when no send was started, and the
     * error path reports a duration of 0 in that case.
     */
    public long spilledSendStart;
    /**
     * Holds the resolve start time while the coroutine is suspended at label 1. From the result
     * branches on, it holds the send duration instead.
     */
    public long spilledTimeMark;
    public Object spilledAttempts;
    public Object spilledTracker;
    public Object spilledUrl;
    public Object spilledUrlStatus;
    public Object spilledResolveDuration;
    /**
     * Used as the URL when no resolver is given, when resolution is disabled or fails, or when the
     * resolver returns null or blank.
     */
    public final String fallbackUrl;
    /**
     * Suspend function called with this block as its continuation. Its result is cast to String,
     * and a failed cast counts as a resolve failure.
     */
    public final Function1 urlResolver;
    public final ShareType shareType;
    public final UserSession session;
    /**
     * List of RecipientItem. Its size is the expected number of deliveries and is also the total
     * reported in the logs.
     */
    public final List recipients;
    /**
     * An empty message is sent as null; any other text, including whitespace only, is sent as is.
     */
    public final String message;
    public final QuickSendsManager manager;
    public final String linkState;
    public final String contentType;
    public final String entryPoint;
    /**
     * Tracker for the whole flow. It is ended with 2 on full success and with 4 on cancellation.
     * On the other paths it goes to the snackbar helpers as their tracker, and they end it with 3.
     */
    public final PerfTracker flowTracker;
    public final Context context;
    /**
     * Supplies the QuickSendsLogger; it is fetched again at each use rather than kept in a local.
     */
    public final LazyValue loggerProvider;

    public QuickSendsShareSheetIntegration$sendMessagesInBackground$1(Context context, LazyValue loggerProvider,
            UserSession session, QuickSendsManager manager, PerfTracker flowTracker, ShareType shareType,
            String fallbackUrl, String message, String linkState, String contentType, String entryPoint,
            List recipients, CoroutineContinuation continuation, Function1 urlResolver) {
        super(2, continuation);
        this.fallbackUrl = fallbackUrl;
        this.urlResolver = urlResolver;
        this.shareType = shareType;
        this.session = session;
        this.recipients = recipients;
        this.message = message;
        this.manager = manager;
        this.linkState = linkState;
        this.contentType = contentType;
        this.entryPoint = entryPoint;
        this.flowTracker = flowTracker;
        this.context = context;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // The arguments must follow the constructor's parameter order, which differs from the
        // field order.
        return new QuickSendsShareSheetIntegration$sendMessagesInBackground$1(context, loggerProvider, session, manager,
                flowTracker, shareType, fallbackUrl, message, linkState, contentType, entryPoint, recipients,
                continuation, urlResolver);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuickSendsShareSheetIntegration$sendMessagesInBackground$1) CoroutineUtils.createLambda(continuation,
                scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // outcome starts as the resume value and is overwritten by each suspend call's direct
        // result. Code after a suspend point therefore reads the same variable whether the call
        // suspended and resumed or returned at once.
        Object outcome = result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = label;
        // Label 7 means the unexpected-error snackbar already ran, so there is nothing left to do
        // except surface a failed resume.
        if (state == 7) {
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        int markerStarted;
        AtomicInteger attempts;
        PerfTracker tracker;
        String url;
        String urlStatus;
        Long resolveDurationMs;
        long sendStart;
        long resolveStart = 0L;
        // Fresh start. The attempts counter is created here and shared with the send block, and a
        // new PerfTracker is made for the send marker. urlStatus keeps its pool value unless URL
        // resolution runs.
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            markerStarted = 0;
            attempts = AtomicFactory.newAtomicInteger(0);
            tracker = new PerfTracker();
            url = fallbackUrl;
            urlStatus = StringPool.get(1039);
            sendStart = 0L;
            resolveDurationMs = null;
        } else {
            // Only label 1 needs the resolve start time; at every later label the resolve duration
            // has already been computed.
            if (state == 1) {
                resolveStart = spilledTimeMark;
            }
            sendStart = spilledSendStart;
            markerStarted = spilledMarkerStarted;
            // Label 1 is reached before any resolve duration exists, so whatever is in the spilled
            // field is ignored there.
            resolveDurationMs = state == 1 ? null : (Long) spilledResolveDuration;
            urlStatus = (String) spilledUrlStatus;
            url = (String) spilledUrl;
            tracker = (PerfTracker) spilledTracker;
            attempts = (AtomicInteger) spilledAttempts;
        }
        Exception failure;
        try {
            // Labels 3 to 6 land here. A failed snackbar resume is still caught by the generic
            // handler below, so it is reported as an unexpected error and shows the error
            // snackbar.
            if (state != 0 && state != 1 && state != 2) {
                // Resumed after a snackbar was shown.
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // At label 2, outcome already holds the send block's OperationHolder, and control
            // skips straight to mapping the result.
            if (state == 2) {
                ResultChecks.throwOnFailure(result);
            } else {
                boolean resolving = false;
                Exception resolveFailure = null;
                if (state == 0) {
                    Function1 resolver = urlResolver;
                    // TEXT shares and a missing resolver skip resolution. In that case urlStatus
                    // keeps its initial value and resolveDurationMs stays null.
                    if (resolver != null && shareType != ShareType.TEXT) {
                        // When this config flag is off, status "disabled" is recorded and the
                        // fallback URL is sent without being timed.
                        if (CoroutineUtils.getBoolean(CoroutineUtils.getConfig(session, false), 2342170735957073244L)) {
                            resolveStart = SystemClock.elapsedRealtime();
                            // State is saved before calling the resolver, because the resolver may
                            // suspend and re-enter this method at label 1.
                            spilledAttempts = attempts;
                            spilledTracker = tracker;
                            spilledUrl = url;
                            spilledUrlStatus = urlStatus;
                            spilledMarkerStarted = 0;
                            spilledSendStart = 0L;
                            spilledTimeMark = resolveStart;
                            label = 1;
                            try {
                                // Errors from the resolver fall back to fallbackUrl instead of
                                // aborting the send. Cancellation is rethrown so the coroutine
                                // still stops.
                                outcome = resolver.invoke(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                resolveFailure = e;
                            }
                            resolving = true;
                        } else {
                            urlStatus = "disabled";
                        }
                    }
                } else {
                    // On resume at label 1, a failed result is handled the same way as a
                    // synchronous resolver exception.
                    try {
                        ResultChecks.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        resolveFailure = e;
                    }
                    resolving = true;
                }
                if (resolving) {
                    String resolvedUrl = null;
                    if (resolveFailure == null) {
                        try {
                            String candidate = (String) outcome;
                            // A null or blank string gives status "fallback" without logging an
                            // exception. For example, a resolver returning "  " leaves url equal
                            // to fallbackUrl.
                            if (candidate != null && !StringUtils.isBlank(candidate)) {
                                resolvedUrl = candidate;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            resolveFailure = e;
                        }
                    }
                    if (resolveFailure != null) {
                        Logger.logException("QuickSendsShareSheetIntegration",
                                "Failed to resolve tracked Quick Sends URL; using fallback", resolveFailure);
                    }
                    // Measured from resolveStart, which on resume comes from spilledTimeMark, so
                    // the suspension time is included.
                    resolveDurationMs = new Long(TimeUtils.elapsedSince(resolveStart));
                    if (resolvedUrl != null) {
                        urlStatus = "success";
                        url = resolvedUrl;
                    } else {
                        urlStatus = "fallback";
                    }
                }
                // sendStart is taken before the marker starts, so the reported send duration
                // includes building the request.
                sendStart = SystemClock.elapsedRealtime();
                List recipientList = recipients;
                int recipientCount = recipientList.size();
                ShareType type = shareType;
                String contentTypeValue = type.value;
                tracker.performanceLogger.markerStart(758983473, tracker.instanceKey);
                PerfTracker.annotateString(tracker, StringPool.get(527), "send_quick_sends_message");
                PerfTracker.annotateInt(tracker, "recipient_count", recipientCount);
                PerfTracker.annotateString(tracker, "content_type", contentTypeValue);
                // The send marker has started and must be closed on any later failure.
                markerStarted = 1;
                // Ids are added in list order, so their order in the request matches the order of
                // recipients.
                ArrayList recipientIds = CoroutineUtils.newArrayList(recipientList);
                for (RecipientItem item : (List<RecipientItem>) recipientList) {
                    recipientIds.add(item.id);
                }
                String text = message;
                String requestMessage = text.length() == 0 ? null : text;
                QuickSendRequest request = new QuickSendRequest();
                request.recipientIds = recipientIds;
                request.shareType = type;
                request.url = url;
                request.message = requestMessage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The request goes to the send block along with the shared attempts counter. The
                // counter's value after the send is reported as the attempt count.
                OperationHolder operation = new OperationHolder(request, 6);
                QuickSendsManager sendManager = manager;
                UserSession sendSession = session;
                QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
                // Everything used after the send is saved here, because runWith may suspend and
                // re-enter at label 2.
                spilledAttempts = attempts;
                spilledTracker = tracker;
                spilledUrl = url;
                spilledUrlStatus = urlStatus;
                spilledResolveDuration = resolveDurationMs;
                spilledMarkerStarted = 1;
                spilledSendStart = sendStart;
                label = 2;
                DispatcherHandle defaultDispatcher = DispatcherSet.DEFAULT;
                // The send runs on the IO dispatcher; its result is the OperationHolder read back
                // at the top of the result handling.
                outcome = CoroutineRunner.runWith(this, BackgroundDispatchers.IO,
                        new QuickSendsManager$sendMessage$2(logger, sendManager, tracker, sendSession, operation,
                        linkState, contentType, entryPoint, attempts, null, 2));
                if (outcome == suspended) {
                    return suspended;
                }
            }
            OperationHolder response = (OperationHolder) outcome;
            // A null mapping result is turned into a SendFailure, so the code below only ever sees
            // success or failure.
            SendResult sendResult = (SendResult) BlockingRunner.run(6, new OperationMapper(response, 25));
            if (sendResult == null) {
                Integer reason = IntConstants.UPSELL_SUPPRESSED;
                sendResult = new SendFailure(reason);
            }
            long durationMs = TimeUtils.elapsedSince(sendStart);
            int attemptCount = attempts.get();
            if (sendResult instanceof SendSuccess) {
                // A null sentCount is taken to mean every recipient got the message. For example,
                // 3 recipients and a null count gives 3, which is full success.
                Number sent = ((SendSuccess) sendResult).sentCount;
                int sentCount;
                if (sent != null) {
                    sentCount = sent.intValue();
                } else {
                    sentCount = recipients.size();
                }
                List recipientList = recipients;
                // A reported count above the recipient total is also treated as full success.
                if (sentCount >= recipientList.size()) {
                    QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
                    int recipientCount = recipientList.size();
                    Integer total = new Integer(recipientList.size());
                    // Full success logs the recipient total as both the expected and the delivered
                    // count, with no error name and success true.
                    logger.logSendResult(total, new Integer(recipientList.size()), resolveDurationMs, linkState,
                            contentType, entryPoint, null, urlStatus, attemptCount, recipientCount, durationMs, true);
                    PerfTracker.annotateInt(flowTracker, "total_attempts", attemptCount);
                    // This is the only place flowTracker is ended with 2.
                    PerfTracker.end(flowTracker, (short) 2);
                    DispatcherHandle main = DispatcherProvider.INSTANCE.main;
                    SuccessSnackbarTask task = new SuccessSnackbarTask(context, null, 17);
                    spilledAttempts = attempts;
                    spilledTracker = tracker;
                    spilledUrl = url;
                    spilledUrlStatus = urlStatus;
                    spilledResolveDuration = resolveDurationMs;
                    spilledMarkerStarted = markerStarted;
                    spilledSendStart = sendStart;
                    // From here on spilledTimeMark holds the send duration rather than the resolve
                    // start.
                    spilledTimeMark = durationMs;
                    label = 3;
                    if (CoroutineRunner.runWith(this, main, task) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Partial delivery, for example 2 of 5 sent, logs a warning and shows the
                // partial-error snackbar, resuming at label 4.
                if (sentCount > 0) {
                    Logger.logWarning("QuickSendsShareSheetIntegration",
                            StringFormatter.formatCounts("Partial Quick Send: ", " of ", " delivered", sentCount,
                            recipientList.size()));
                    QuickSendsShareSheetIntegration integration = QuickSendsShareSheetIntegration.instance;
                    int recipientCount = recipientList.size();
                    QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
                    spilledAttempts = attempts;
                    spilledTracker = tracker;
                    spilledUrl = url;
                    spilledUrlStatus = urlStatus;
                    spilledResolveDuration = resolveDurationMs;
                    spilledMarkerStarted = markerStarted;
                    spilledSendStart = sendStart;
                    spilledTimeMark = durationMs;
                    label = 4;
                    if (QuickSendsShareSheetIntegration.showPartialErrorSnackbar(context, logger, flowTracker,
                            integration, resolveDurationMs, linkState, contentType, entryPoint, url, message,
                            urlStatus, this, attemptCount, recipientCount, sentCount, durationMs) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // A success result whose count is 0 or less is reported as the failure "ZERO_SENT"
                // and resumes at label 5.
                Logger.logError("QuickSendsShareSheetIntegration",
                        "Quick Send returned Success with sentCount=0; treating as failure");
                QuickSendsShareSheetIntegration integration = QuickSendsShareSheetIntegration.instance;
                int recipientCount = recipientList.size();
                QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
                spilledAttempts = attempts;
                spilledTracker = tracker;
                spilledUrl = url;
                spilledUrlStatus = urlStatus;
                spilledResolveDuration = resolveDurationMs;
                spilledMarkerStarted = markerStarted;
                spilledSendStart = sendStart;
                spilledTimeMark = durationMs;
                label = 5;
                if (QuickSendsShareSheetIntegration.showSendErrorSnackbar(context, logger, flowTracker, integration,
                        resolveDurationMs, "ZERO_SENT", linkState, contentType, entryPoint, url, message, urlStatus,
                        this, attemptCount, recipientCount, durationMs) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Any other SendResult subtype throws. The generic catch below then reports it as an
            // unexpected error.
            if (!(sendResult instanceof SendFailure)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            String errorName = ErrorReasons.name(((SendFailure) sendResult).reason);
            Logger.logError("QuickSendsShareSheetIntegration", "Failed to send Quick Send: ".concat(errorName));
            QuickSendsShareSheetIntegration integration = QuickSendsShareSheetIntegration.instance;
            int recipientCount = recipients.size();
            QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
            spilledAttempts = attempts;
            spilledTracker = tracker;
            spilledUrl = url;
            spilledUrlStatus = urlStatus;
            spilledResolveDuration = resolveDurationMs;
            spilledMarkerStarted = markerStarted;
            spilledSendStart = sendStart;
            spilledTimeMark = durationMs;
            label = 6;
            if (QuickSendsShareSheetIntegration.showSendErrorSnackbar(context, logger, flowTracker, integration,
                    resolveDurationMs, errorName, linkState, contentType, entryPoint, url, message, urlStatus, this,
                    attemptCount, recipientCount, durationMs) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            if (markerStarted != 0) {
                PerfTracker.end(tracker, (short) 4);
            }
            PerfTracker.end(flowTracker, (short) 4);
            throw e;
        } catch (Exception e) {
            failure = e;
        }
        Logger.logException("QuickSendsShareSheetIntegration", "Unexpected error sending Quick Send messages", failure);
        long durationMs;
        // A sendStart of 0 means the failure happened before the send began, so a duration of 0 is
        // reported.
        if (sendStart == 0L) {
            durationMs = 0L;
        } else {
            durationMs = TimeUtils.elapsedSince(sendStart);
        }
        int attemptCount = attempts.get();
        // At least one attempt is always reported, even if the send block never incremented the
        // counter.
        if (attemptCount < 1) {
            attemptCount = 1;
        }
        // The send marker is annotated and ended with 3 only when it was started, so an unstarted
        // marker is never ended.
        if (markerStarted != 0) {
            PerfTracker.annotateString(tracker, "error_name", CoroutineUtils.errorName(failure));
            PerfTracker.end(tracker, (short) 3);
        }
        QuickSendsShareSheetIntegration integration = QuickSendsShareSheetIntegration.instance;
        String errorName = CoroutineUtils.errorName(failure);
        int recipientCount = recipients.size();
        QuickSendsLogger logger = (QuickSendsLogger) loggerProvider.get();
        // The object spills are cleared because resuming at label 7 returns at once and needs none
        // of them.
        spilledAttempts = null;
        spilledTracker = null;
        spilledUrl = null;
        spilledUrlStatus = null;
        spilledResolveDuration = null;
        spilledMarkerStarted = markerStarted;
        spilledSendStart = sendStart;
        spilledTimeMark = durationMs;
        label = 7;
        if (QuickSendsShareSheetIntegration.showSendErrorSnackbar(context, logger, flowTracker, integration,
                resolveDurationMs, errorName, linkState, contentType, entryPoint, url, message, urlStatus, this,
                attemptCount, recipientCount, durationMs) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
