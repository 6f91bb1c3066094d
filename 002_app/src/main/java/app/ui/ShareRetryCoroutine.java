/*
 * Implements a two-argument suspend lambda for sharing, with kind choosing between two flows. Kind
 * 0 runs createUseCase from the ShareToInstagramStoryOrReelUseCase with a growing delay between
 * attempts. It logs each retry through the optional SessionLogger and returns the first non-null
 * result, or the last null. Kind 1 starts two StoryShareTask jobs concurrently in the launch scope
 * given to create, one for each list, awaits both in order and returns their results as a pair.
 * Several fields change role between kinds and across suspensions, so each read depends on kind
 * and label.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.ShareToInstagramStoryOrReelUseCase;

import java.util.List;

import kotlin.Unit;

public final class ShareRetryCoroutine extends CoroutineLambda implements BinaryFunction {
    /**
     * Resume point. Kind 0 uses 1 for a pending delay and 2 for a pending execute; kind 1 uses 1
     * while awaiting the first task and 2 while awaiting the second.
     */
    public int label;
    /**
     * Kind 0: optional SessionLogger for retry markers and request ids. Kind 1: the launch scope
     * from create, set to null once both tasks are started.
     */
    public Object sessionLogger;
    public final Object payload;
    public final Object context;
    public final int kind;
    /**
     * Kind 0: number of the attempt in progress, saved before each suspension and restored on
     * resumption. Kind 1: the count passed to both StoryShareTask jobs.
     */
    public int retryCount;
    public final Object viewModel;
    public final boolean useDefaultDelay;
    public final String caption;
    /**
     * Kind 0: the share use case. Kind 1: holds the first task's result while the second is
     * awaited.
     */
    public Object useCase;
    /**
     * Kind 0: the StickerStyle. Kind 1: holds the second deferred task while the first is awaited,
     * then cleared.
     */
    public Object destination;

    /**
     * For kind 1, payload and context hold the two lists and viewModel holds the ShareSession.
     */
    public ShareRetryCoroutine(ShareSession shareSession, String str, List list, List list2, SuspendContinuation continuation, boolean z) {
        super(2, continuation);
        this.kind = 1;
        this.viewModel = shareSession;
        this.useDefaultDelay = z;
        this.payload = list;
        this.caption = str;
        this.context = list2;
    }

    public ShareRetryCoroutine(Context context, StickerStyle stickerStyle, ShareToInstagramStoryOrReelUseCase shareToInstagramStoryOrReelUseCase, SessionLogger sessionLogger, ShareViewModel shareViewModel, MediaItem12 mediaItem12, String str, SuspendContinuation continuation, boolean z) {
        super(2, continuation);
        this.kind = 0;
        this.sessionLogger = sessionLogger;
        this.useCase = shareToInstagramStoryOrReelUseCase;
        this.payload = mediaItem12;
        this.useDefaultDelay = z;
        this.context = context;
        this.destination = stickerStyle;
        this.viewModel = shareViewModel;
        this.caption = str;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        if (this.kind != 0) {
            ShareSession shareSession = (ShareSession) this.viewModel;
            boolean z = this.useDefaultDelay;
            List list = (List) this.payload;
            String str = this.caption;
            List list2 = (List) this.context;
            ShareRetryCoroutine shareRetryCoroutine = new ShareRetryCoroutine(shareSession, str, list, list2, continuation, z);
            shareRetryCoroutine.sessionLogger = obj;
            return shareRetryCoroutine;
        }
        SessionLogger sessionLogger = (SessionLogger) this.sessionLogger;
        ShareToInstagramStoryOrReelUseCase shareToInstagramStoryOrReelUseCase = (ShareToInstagramStoryOrReelUseCase) this.useCase;
        MediaItem12 mediaItem12 = (MediaItem12) this.payload;
        boolean z2 = this.useDefaultDelay;
        Context context = (Context) this.context;
        StickerStyle stickerStyle = (StickerStyle) this.destination;
        ShareViewModel shareViewModel = (ShareViewModel) this.viewModel;
        String str2 = this.caption;
        return new ShareRetryCoroutine(context, stickerStyle, shareToInstagramStoryOrReelUseCase, sessionLogger, shareViewModel, mediaItem12, str2, continuation, z2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareRetryCoroutine) CoroutineHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        if (this.kind == 0) {
            // Tries the share up to three times, waiting 300 ms longer before each new attempt.
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = this.label;
            int attempt;
            resumed: {
                if (state != 0) {
                    attempt = this.retryCount;
                    if (state == 1) {
                        ResultUtils.throwOnFailure(obj);
                        break resumed;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Resuming from execute at label 2: the result arrived as obj, so the attempt
                    // counter advances and the same stop test as inside the loop applies before
                    // the next delay.
                    if (++attempt >= 3 || result != null) {
                        return result;
                    }
                    if (attempt > 0) {
                        SessionLogger sessionLogger = (SessionLogger) this.sessionLogger;
                        if (sessionLogger != null) {
                            sessionLogger.markerLogger.markerPoint(509230300, sessionLogger.sessionId, "single_retry_count", String.valueOf(attempt));
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    attempt = 0;
                }
                // The delay grows with the attempt number: 0 ms before the first try, 300 ms
                // before the second, 600 ms before the third.
                long delayMillis = attempt * 300L;
                this.retryCount = attempt;
                this.label = 1;
                if (CoroutineDelay.delay(this, delayMillis) == suspended) {
                    return suspended;
                }
            }
            long delayMillis;
            // Each pass runs one attempt and, unless it stops, suspends in the delay; a delay that
            // completes without suspending just loops to the next attempt. Example: three null
            // results log markers for attempts 1 and 2, then return null once the counter reaches
            // 3. A non-null first result returns at once without logging.
            do {
                CreateWAStatusOrIGStoryUseCase createUseCase = ((ShareToInstagramStoryOrReelUseCase) this.useCase).createUseCase;
                MediaItem12 mediaItem12 = (MediaItem12) this.payload;
                boolean z = this.useDefaultDelay;
                Context context = (Context) this.context;
                StickerStyle stickerStyle = (StickerStyle) this.destination;
                String str = this.caption;
                SessionLogger sessionLogger = (SessionLogger) this.sessionLogger;
                // A request id is taken from the logger only when one is present; without a
                // logger, execute gets null.
                RequestIdGenerator requestId = sessionLogger != null ? sessionLogger.getRequestId() : null;
                this.retryCount = attempt;
                this.label = 2;
                result = createUseCase.execute(context, stickerStyle, requestId, mediaItem12, str, this, z);
                if (result == suspended) {
                    return suspended;
                }
                if (++attempt >= 3 || result != null) {
                    return result;
                }
                if (attempt > 0) {
                    SessionLogger retryLogger = (SessionLogger) this.sessionLogger;
                    if (retryLogger != null) {
                        retryLogger.markerLogger.markerPoint(509230300, retryLogger.sessionId, "single_retry_count", String.valueOf(attempt));
                    }
                }
                delayMillis = attempt * 300L;
                this.retryCount = attempt;
                this.label = 1;
            } while (CoroutineDelay.delay(this, delayMillis) != suspended);
            return suspended;
        }
        // Kind 1 reads the launch scope before branching. On resumption the field is null, but the
        // scope is only used on the first pass.
        LaunchScope launchScope = (LaunchScope) this.sessionLogger;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = this.label;
        Object firstResult;
        int count;
        DeferredValue secondTask;
        if (state != 0) {
            if (state != 1) {
                firstResult = this.useCase;
                ResultUtils.throwOnFailure(obj);
                return CoroutineHelpers.pairOf(firstResult, result);
            }
            count = this.retryCount;
            secondTask = (DeferredValue) this.destination;
            ResultUtils.throwOnFailure(obj);
            firstResult = result;
        } else {
            ResultUtils.throwOnFailure(obj);
            ShareSession shareSession = (ShareSession) this.viewModel;
            // The count handed to both tasks is the session's retryLimit when useDefaultDelay is
            // true, 5 if that limit is null, and 1 when useDefaultDelay is false.
            if (this.useDefaultDelay) {
                Number value = (Number) shareSession.state.retryLimit.getValue();
                if (value != null) {
                    count = value.intValue();
                } else {
                    count = 5;
                }
            } else {
                count = 1;
            }
            Object payload = this.payload;
            String str = this.caption;
            StoryShareTask storyShareTask = new StoryShareTask(payload, shareSession, str, null, count, 3);
            TaskDispatcher dispatcher = TaskDispatcher.INSTANCE;
            // Both tasks are started before either is awaited, so the payload and context jobs run
            // concurrently. They differ in their input list and in their last constructor
            // argument.
            DeferredTask firstTask = CoroutineBuilders.async(dispatcher, storyShareTask, launchScope);
            Object context = this.context;
            secondTask = CoroutineBuilders.async(dispatcher, new StoryShareTask(context, shareSession, str, null, count, 2), launchScope);
            // Before suspending, the second deferred and the count are stored in fields, so a
            // resumption at label 1 can continue with the second await.
            this.sessionLogger = null;
            this.destination = secondTask;
            this.retryCount = count;
            this.label = 1;
            firstResult = firstTask.await(this);
            if (firstResult == suspended) {
                return suspended;
            }
        }
        // The first result is parked in useCase across the second await, because a label 2
        // resumption rebuilds the pair from that field and the incoming obj.
        this.sessionLogger = null;
        this.destination = null;
        this.useCase = firstResult;
        this.retryCount = count;
        this.label = 2;
        result = DeferredAwaits.awaitValue(secondTask, this);
        if (result == suspended) {
            return suspended;
        }
        return CoroutineHelpers.pairOf(firstResult, result);
    }
}
