/*
 * Runs one of four coroutine bodies, chosen by `branch`, as a resumable state machine. Branches 0,
 * 1 and 2 try up to three times to load a typeface for a `Context`, waiting 500 ms and then 1000
 * ms between tries, and publish the first non-null result into a `MutableState`. Branch 3 sends a
 * POST stop request for a browser task through the presenter's network client, making up to four
 * requests and retrying only on a 503 that carries a retryable error code. Before each call that
 * may suspend, the method saves its loop counters, its working objects and the resume point
 * `label` into fields. A later `invokeSuspend` call reads them back and continues where it
 * stopped.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class FontLoadContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Loop counters copied here before each suspension and read back on resume; which of `attempt`
     * and `retryCount` holds which counter differs between the stop-request branch and the
     * typeface branches.
     */
    public int maxAttempts;
    public int attempt;
    public int retryCount;
    /**
     * Resume point: 0 means a fresh start, 1 means resumed after the load or network call, and 2
     * means resumed after the delay before a retry.
     */
    public int label;
    /**
     * Holds the `MutableState` given to the typeface constructor; the stop-request branch reuses
     * it to keep the presenter across a suspension.
     */
    public Object state;
    /**
     * Carries the loader's source value (typeface branches) or the `BrowserTaskPresentation` (stop
     * branch) across a suspension.
     */
    public Object pendingValue;
    /**
     * Selects the body in `invokeSuspend`: 0, 1 and 2 are typeface loads, and any other value runs
     * the stop-request path.
     */
    public final int branch;
    public final Object source;
    /**
     * Holds the `ChatPresenter` at the start of the stop branch; the typeface branches use it to
     * keep the `MutableState` across suspensions.
     */
    public Object holder;

    /**
     * `variant` should be 0, 1 or 2, because any other value routes to the stop-request path,
     * whose casts expect a presentation in `source`.
     */
    public FontLoadContinuation(Context context, MutableState state, Continuation completion, int variant) {
        super(2, completion);
        this.branch = variant;
        this.source = context;
        this.state = state;
    }

    /**
     * Always takes the stop-request path, because `branch` is fixed at 3.
     */
    public FontLoadContinuation(BrowserTaskPresentation presentation, ChatPresenter presenter, Continuation completion) {
        super(2, completion);
        this.branch = 3;
        this.holder = presenter;
        this.source = presentation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.branch;
        int variant;
        Context context;
        MutableState state;
        if (kind != 0) {
            variant = 1;
            if (kind != 1) {
                variant = 2;
                if (kind != 2) {
                    ChatPresenter presenter = (ChatPresenter) this.holder;
                    BrowserTaskPresentation presentation = (BrowserTaskPresentation) this.source;
                    return new FontLoadContinuation(presentation, presenter, completion);
                }
            }
            context = (Context) this.source;
            state = (MutableState) this.state;
        } else {
            context = (Context) this.source;
            state = (MutableState) this.state;
            variant = 0;
        }
        return new FontLoadContinuation(context, state, completion, variant);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FontLoadContinuation) CollectionUtils4.probeCoroutineCreated(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        int kind = this.branch;
        MutableState state;
        Typeface typeface;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Sends the stop request for a browser task, retrying on 503 with a retryable error code.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int resumeLabel = this.label;
                    CancellationException cancellation;
                    // Any `CancellationException` caught in this block leaves through this label
                    // and is rethrown below. Every other exception ends the coroutine quietly with
                    // `Unit`.
                    cancelled: {
                        ChatPresenter presenter;
                        Exception failure;
                        BrowserTaskPresentation presentation;
                        int maxAttemptsLocal;
                        int retryCount = 0;
                        int attempt = 0;
                        int step;
                        if (resumeLabel != 0) {
                            // Label 2 means the coroutine resumed after the retry delay. Only
                            // `attempt` is restored, and step 2 (the default case) works out the
                            // next retry count from it.
                            if (resumeLabel != 1) {
                                attempt = this.attempt;
                                maxAttemptsLocal = this.maxAttempts;
                                presentation = (BrowserTaskPresentation) this.pendingValue;
                                presenter = (ChatPresenter) this.state;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    step = 2;
                                } catch (CancellationException cancel) {
                                    cancellation = cancel;
                                    break cancelled;
                                } catch (Exception exception) {
                                    failure = exception;
                                    return Unit.INSTANCE;
                                }
                            } else {
                                // Label 1 means the coroutine resumed after `execute`, and
                                // `result` holds the response, so step 1 reads it. A failed result
                                // is rethrown here, then caught and ends the coroutine.
                                retryCount = this.retryCount;
                                attempt = this.attempt;
                                maxAttemptsLocal = this.maxAttempts;
                                presentation = (BrowserTaskPresentation) this.pendingValue;
                                presenter = (ChatPresenter) this.state;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    step = 1;
                                } catch (CancellationException cancel) {
                                    cancellation = cancel;
                                    break cancelled;
                                } catch (Exception exception) {
                                    failure = exception;
                                    return Unit.INSTANCE;
                                }
                            }
                        } else {
                            // A fresh start rethrows any failure carried in `result` before any
                            // work is done.
                            ResultUtils.throwOnFailure(result);
                            Object sourceValue;
                            try {
                                presenter = (ChatPresenter) this.holder;
                                sourceValue = this.source;
                            } catch (CancellationException cancel) {
                                cancellation = cancel;
                                break cancelled;
                            } catch (Exception exception) {
                                failure = exception;
                                return Unit.INSTANCE;
                            }
                            presentation = (BrowserTaskPresentation) sourceValue;
                            try {
                                // Allows four requests at most, with retry counts 0 through 3.
                                maxAttemptsLocal = 4;
                                retryCount = 0;
                                step = 0;
                            } catch (CancellationException cancel) {
                                cancellation = cancel;
                                break cancelled;
                            } catch (Exception exception) {
                                failure = exception;
                                return Unit.INSTANCE;
                            }
                        }
                        try {
                            while (true) {
                                switch (step) {
                                    case 0:
                                        {
                                            // The stop flag is checked under the presenter's lock
                                            // before every request, retries included. A stop that
                                            // arrives during the delay therefore ends the loop
                                            // without sending again.
                                            synchronized (presenter.stopLock) {
                                                if (presenter.stopped) {
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            HatchNoiseNetworkClient client = presenter.networkHolder.client;
                                            // Encoding the task id keeps characters such as '/'
                                            // inside a single path segment.
                                            String path = ComposeModifierHelpers.replaceAndValidate("api/browser-task/",
                                                    android.net.Uri.encode(presentation.taskId), "/stop");
                                            HatchRequestMethod method = HatchRequestMethod.POST;
                                            NetworkRequest2 request = new NetworkRequest2(method, null, path, null, null, null, null, 8156, 10000L, 0L,
                                                    0L, false, false, false);
                                            // Every loop local is saved before `execute`, because
                                            // the call may suspend and the method then starts
                                            // again from `label` 1.
                                            this.state = presenter;
                                            this.pendingValue = presentation;
                                            this.maxAttempts = maxAttemptsLocal;
                                            this.attempt = retryCount;
                                            this.retryCount = retryCount;
                                            this.label = 1;
                                            value = client.execute(request, this);
                                            // When `execute` returns without suspending, the
                                            // response is already in `value`. Control goes
                                            // straight to step 1 with `attempt` set to the current
                                            // try.
                                            if (value != suspended) {
                                                attempt = retryCount;
                                                step = 1;
                                                continue;
                                            }
                                            return suspended;
                                        }
                                    case 1:
                                        {
                                            HatchHttpResponse response = (HatchHttpResponse) value;
                                            int statusCode = response.statusCode;
                                            // Both 200 and 409 end the coroutine at once. Any
                                            // other status has its body parsed for an error code.
                                            if (statusCode != 200 && statusCode != 409) {
                                                JsonElement element = SessionProvider5.parseJsonElement(response, CacheKeyHolder.cacheLoader);
                                                String code;
                                                JsonObject object;
                                                JsonObject object1;
                                                // `code` stays null when the body is not a JSON
                                                // object or has no "error" object. A null code then
                                                // fails the retryable-code check.
                                                if (element instanceof JsonObject
                                                        && (object = (JsonObject) element) != null
                                                        && (object1 = JsonFieldUtils.getJsonObject("error", object)) != null) {
                                                    code = JsonFieldUtils.getJsonString("code", object1);
                                                } else {
                                                    code = null;
                                                }
                                                // Retries only on a 503 whose code is in the
                                                // retryable list, and not once the retry count has
                                                // reached 3. For example, count 0 with a retryable
                                                // 503 waits, step 2 raises the count to 1, and step
                                                // 0 sends again.
                                                if (retryCount != 3 && statusCode == 503 && ListUtils4.containsString(ChatPresenter.RETRYABLE_ERROR_CODES, code)) {
                                                    this.state = presenter;
                                                    this.pendingValue = presentation;
                                                    this.maxAttempts = maxAttemptsLocal;
                                                    this.attempt = attempt;
                                                    this.retryCount = retryCount;
                                                    this.label = 2;
                                                    // If the delay suspends, the coroutine resumes with
                                                    // label 2 and the restored `attempt`. Otherwise it
                                                    // moves on at once to step 2.
                                                    if (DelayHelper.delayBeforeRetry(this) == suspended) {
                                                        return suspended;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                // A failing status that is not retryable ends the
                                                // coroutine without reporting an error.
                                                return Unit.INSTANCE;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    default:
                                        // The retry count becomes the last attempt plus one. With
                                        // a maximum of 4, counts 1, 2 and 3 send again, and 4
                                        // leaves the loop.
                                        retryCount = attempt + 1;
                                        if (retryCount < maxAttemptsLocal) {
                                            step = 0;
                                            continue;
                                        }
                                        break;
                                }
                                break;
                            }
                        } catch (CancellationException cancel) {
                            cancellation = cancel;
                            break cancelled;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                        return Unit.INSTANCE;
                    }
                    throw cancellation;
                }
                // Loads the typeface with up to three attempts and a growing delay between them.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same resume scheme as the stop branch: label 1 returns with the load result, and
                // label 2 returns after the retry delay.
                int resumeLabel = this.label;
                Object sourceValue;
                int attempt = 0;
                int maxAttemptsLocal;
                Exception failure = null;
                int previousAttempt = 0;
                int step;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        // Resumed after the delay: step 1 adds one to the restored previous
                        // attempt to choose the next try.
                        previousAttempt = this.attempt;
                        maxAttemptsLocal = this.maxAttempts;
                        state = (MutableState) this.holder;
                        sourceValue = this.pendingValue;
                        ResultUtils.throwOnFailure(result);
                        step = 1;
                    } else {
                        // Resumed after the load: `result` holds the typeface. A failed result
                        // goes to step 3, so it is logged in the same way as an exception thrown
                        // at once.
                        attempt = this.retryCount;
                        previousAttempt = this.attempt;
                        maxAttemptsLocal = this.maxAttempts;
                        state = (MutableState) this.holder;
                        sourceValue = this.pendingValue;
                        try {
                            ResultUtils.throwOnFailure(result);
                            step = 2;
                        } catch (Exception exception) {
                            failure = exception;
                            step = 3;
                        }
                    }
                } else {
                    // A fresh start takes the context from `source` and the `MutableState` from
                    // `state`, and allows three attempts.
                    ResultUtils.throwOnFailure(result);
                    sourceValue = this.source;
                    state = (MutableState) this.state;
                    attempt = 0;
                    maxAttemptsLocal = 3;
                    step = 0;
                }
                while (true) {
                    attemptBody: {
                        switch (step) {
                            case 0:
                                try {
                                    // Before awaiting, the locals are saved and the `MutableState`
                                    // is moved into `holder`, which is where both resume paths
                                    // read it from.
                                    MotionContinuation2 block = new MotionContinuation2(sourceValue, null, 0);
                                    this.pendingValue = sourceValue;
                                    this.holder = state;
                                    this.maxAttempts = maxAttemptsLocal;
                                    this.attempt = attempt;
                                    this.retryCount = attempt;
                                    this.label = 1;
                                    value = BadgeLoader.await(this, block);
                                } catch (Exception exception) {
                                    // If the await throws at once, the current attempt is recorded
                                    // and the switch exits to the error log and the retry logic
                                    // below.
                                    failure = exception;
                                    previousAttempt = attempt;
                                    break;
                                }
                                if (value != suspended) {
                                    previousAttempt = attempt;
                                    step = 2;
                                    continue;
                                }
                                return suspended;
                            case 1:
                                // Moves on to the next attempt. For example, previous attempt 2
                                // gives 3, which is not below 3, so the coroutine ends and `state`
                                // is left unchanged.
                                attempt = previousAttempt + 1;
                                if (attempt < maxAttemptsLocal) {
                                    step = 0;
                                    continue;
                                }
                                return Unit.INSTANCE;
                            case 2:
                                try {
                                    // A value that is not a `Typeface` goes to step 3 and is
                                    // logged as a failure.
                                    typeface = (Typeface) value;
                                } catch (Exception exception) {
                                    failure = exception;
                                    step = 3;
                                    continue;
                                }
                                // The first non-null typeface is written into the state and ends
                                // the coroutine; this branch does not reach the shared setter at
                                // the end.
                                if (typeface != null) {
                                    long loadTimeout = FontTimings.LOAD_TIMEOUT;
                                    state.setValue(typeface);
                                    return Unit.INSTANCE;
                                }
                                // A null result skips the error log and goes straight to the
                                // warning and retry logic.
                                break attemptBody;
                            default:
                                break;
                        }
                        // The activity check runs before the failure is logged and before any
                        // retry is scheduled.
                        ViewUtils.ensureActive(this);
                        Logger9.logError("CommunityShareCard", "Instagram Squeeze font load failed", failure);
                    }
                    // This warning is logged for every failed attempt, both null results and
                    // exceptions.
                    Logger9.logWarning("CommunityShareCard", "Instagram Squeeze font load timed out or returned null");
                    // The wait grows with each try: attempt 0 waits 500 ms and attempt 1 waits
                    // 1000 ms. Attempt 2 is the last, so there is no wait, and step 1 then ends
                    // the loop.
                    if (attempt < 2) {
                        this.pendingValue = sourceValue;
                        this.holder = state;
                        this.maxAttempts = maxAttemptsLocal;
                        this.attempt = previousAttempt;
                        this.retryCount = attempt;
                        this.label = 2;
                        // If the delay suspends, the coroutine later resumes with label 2 and the
                        // saved previous attempt. Otherwise step 1 runs at once.
                        if (DelayHelper.delayMillis(this, (attempt + 1) * 500L) == suspended) {
                            return suspended;
                        }
                        step = 1;
                    } else {
                        step = 1;
                    }
                }
            }
            // Branch 1 runs the same three-attempt retry machine as the branch above. It differs
            // only in the constant passed to the load block and in the log tag, and on success it
            // breaks to the shared setter at the end.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            Object sourceValue;
            int attempt = 0;
            int maxAttemptsLocal;
            Exception failure = null;
            int previousAttempt = 0;
            int step;
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    previousAttempt = this.attempt;
                    maxAttemptsLocal = this.maxAttempts;
                    state = (MutableState) this.holder;
                    sourceValue = this.pendingValue;
                    ResultUtils.throwOnFailure(result);
                    step = 1;
                } else {
                    attempt = this.retryCount;
                    previousAttempt = this.attempt;
                    maxAttemptsLocal = this.maxAttempts;
                    state = (MutableState) this.holder;
                    sourceValue = this.pendingValue;
                    try {
                        ResultUtils.throwOnFailure(result);
                        step = 2;
                    } catch (Exception exception) {
                        failure = exception;
                        step = 3;
                    }
                }
            } else {
                ResultUtils.throwOnFailure(result);
                sourceValue = this.source;
                state = (MutableState) this.state;
                attempt = 0;
                maxAttemptsLocal = 3;
                step = 0;
            }
            loaded: while (true) {
                failed: {
                    switch (step) {
                        case 0:
                            try {
                                // Builds the load block for this branch from the context, then
                                // saves all locals before the await that may suspend.
                                HeaderStateLaunch launchBlock = new HeaderStateLaunch(sourceValue, null, 69);
                                this.pendingValue = sourceValue;
                                this.holder = state;
                                this.maxAttempts = maxAttemptsLocal;
                                this.attempt = attempt;
                                this.retryCount = attempt;
                                this.label = 1;
                                value = BadgeLoader.await(this, launchBlock);
                            } catch (Exception exception) {
                                failure = exception;
                                previousAttempt = attempt;
                                break;
                            }
                            if (value != suspended) {
                                previousAttempt = attempt;
                                step = 2;
                                continue;
                            }
                            return suspended;
                        case 1:
                            attempt = previousAttempt + 1;
                            if (attempt < maxAttemptsLocal) {
                                step = 0;
                                continue;
                            }
                            return Unit.INSTANCE;
                        case 2:
                            try {
                                typeface = (Typeface) value;
                            } catch (Exception exception) {
                                failure = exception;
                                step = 3;
                                continue;
                            }
                            if (typeface != null) {
                                // A non-null typeface leaves the loop to the shared `setValue`
                                // below.
                                break loaded;
                            }
                            break failed;
                        default:
                            break;
                    }
                    ViewUtils.ensureActive(this);
                    Logger9.logError("StitchedViewerFont", "Instagram Squeeze font load failed", failure);
                }
                Logger9.logWarning("StitchedViewerFont", "Instagram Squeeze font load timed out or returned null");
                // The same backoff as before: 500 ms after attempt 0 and 1000 ms after attempt 1,
                // with no wait after the last attempt.
                if (attempt < 2) {
                    this.pendingValue = sourceValue;
                    this.holder = state;
                    this.maxAttempts = maxAttemptsLocal;
                    this.attempt = previousAttempt;
                    this.retryCount = attempt;
                    this.label = 2;
                    if (DelayHelper.delayMillis(this, (attempt + 1) * 500L) == suspended) {
                        return suspended;
                    }
                    step = 1;
                    continue;
                }
                step = 1;
            }
        } else {
            // Branch 0 is the same retry machine as branch 1, differing only in the load block's
            // constant and the log tag.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            Object sourceValue;
            int attempt = 0;
            int maxAttemptsLocal;
            Exception failure = null;
            int previousAttempt = 0;
            int step;
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    previousAttempt = this.attempt;
                    maxAttemptsLocal = this.maxAttempts;
                    state = (MutableState) this.holder;
                    sourceValue = this.pendingValue;
                    ResultUtils.throwOnFailure(result);
                    step = 1;
                } else {
                    attempt = this.retryCount;
                    previousAttempt = this.attempt;
                    maxAttemptsLocal = this.maxAttempts;
                    state = (MutableState) this.holder;
                    sourceValue = this.pendingValue;
                    try {
                        ResultUtils.throwOnFailure(result);
                        step = 2;
                    } catch (Exception exception) {
                        failure = exception;
                        step = 3;
                    }
                }
            } else {
                ResultUtils.throwOnFailure(result);
                sourceValue = this.source;
                state = (MutableState) this.state;
                attempt = 0;
                maxAttemptsLocal = 3;
                step = 0;
            }
            loaded: while (true) {
                failed: {
                    switch (step) {
                        case 0:
                            try {
                                // The load block for branch 0; the locals saved next are restored
                                // when the coroutine resumes with label 1 or 2.
                                HeaderStateLaunch launchBlock = new HeaderStateLaunch(sourceValue, null, 68);
                                this.pendingValue = sourceValue;
                                this.holder = state;
                                this.maxAttempts = maxAttemptsLocal;
                                this.attempt = attempt;
                                this.retryCount = attempt;
                                this.label = 1;
                                value = BadgeLoader.await(this, launchBlock);
                            } catch (Exception exception) {
                                failure = exception;
                                previousAttempt = attempt;
                                break;
                            }
                            if (value != suspended) {
                                previousAttempt = attempt;
                                step = 2;
                                continue;
                            }
                            return suspended;
                        case 1:
                            attempt = previousAttempt + 1;
                            if (attempt < maxAttemptsLocal) {
                                step = 0;
                                continue;
                            }
                            return Unit.INSTANCE;
                        case 2:
                            try {
                                typeface = (Typeface) value;
                            } catch (Exception exception) {
                                failure = exception;
                                step = 3;
                                continue;
                            }
                            if (typeface != null) {
                                break loaded;
                            }
                            break failed;
                        default:
                            break;
                    }
                    ViewUtils.ensureActive(this);
                    Logger9.logError("StitchedShareCardFont", "Instagram Squeeze font load failed", failure);
                }
                Logger9.logWarning("StitchedShareCardFont", "Instagram Squeeze font load timed out or returned null");
                // While attempts 0 and 1 remain, the loop waits before step 1 begins the next
                // load; after attempt 2, step 1 ends the coroutine.
                if (attempt < 2) {
                    this.pendingValue = sourceValue;
                    this.holder = state;
                    this.maxAttempts = maxAttemptsLocal;
                    this.attempt = previousAttempt;
                    this.retryCount = attempt;
                    this.label = 2;
                    if (DelayHelper.delayMillis(this, (attempt + 1) * 500L) == suspended) {
                        return suspended;
                    }
                    step = 1;
                    continue;
                }
                step = 1;
            }
        }
        // Shared exit for branches 0 and 1 only. `typeface` here is the non-null value accepted in
        // step 2, because the other branches return earlier.
        state.setValue(typeface);
        return Unit.INSTANCE;
    }
}
