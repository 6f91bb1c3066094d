/*
 * Runs one of four coroutine jobs, chosen by `kind`, with `state` recording whether the job is
 * starting (0) or resuming after a suspension. Kind 0 runs a suspend function for a broadcast
 * receiver and then always cancels its scope and finishes the pending broadcast. Kind 1 shares
 * media to a story, choosing a share mode from remote config and device memory. Kinds 2 and 3 run
 * a free or paid ping through a scheduler, wrapped in begin/end marks on a logger. `create`
 * rebuilds the runner with the same fields, and `invoke` starts that copy.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.mainactivity.viewmodel.ShareEventUseCase;
import com.dalnera.barcelona.share.usecase.ShareToInstagramStoryOrReelUseCase;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class BroadcastJobRunner extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 on first entry; set before each suspending call so that a resumed call skips the setup and
     * only checks the result.
     */
    public int state;
    public final int kind;
    public final Object receiver;
    public final Object input;
    /**
     * Holds a different object per kind: the coroutine scope holder (kind 0), the share action
     * saved across suspension (kind 1), or the ping logger (kinds 2 and 3).
     */
    public Object job;

    /**
     * The third argument is stored as `job` and the second as `input`, so callers must pass them
     * in that order.
     */
    public BroadcastJobRunner(Object receiver, Object functionType, Object functionProvider, Continuation cont, int kind) {
        super(2, cont);
        this.kind = kind;
        this.job = functionProvider;
        this.receiver = receiver;
        this.input = functionType;
    }

    /**
     * Kind 1 leaves `job` null until `invokeSuspend` stores the share action in it.
     */
    public BroadcastJobRunner(ShareEventUseCase shareEventUseCase, ShareRequest shareRequest, Continuation cont) {
        super(2, cont);
        this.kind = 1;
        this.receiver = shareEventUseCase;
        this.input = shareRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.kind;
        if (i == 0) {
            return new BroadcastJobRunner(this.receiver, this.input, this.job, continuation, 0);
        }
        if (i == 1) {
            ShareEventUseCase shareEventUseCase = (ShareEventUseCase) this.receiver;
            ShareRequest shareRequest = (ShareRequest) this.input;
            return new BroadcastJobRunner(shareEventUseCase, shareRequest, continuation);
        } else if (i != 2) {
            return new BroadcastJobRunner(this.receiver, this.input, this.job, continuation, 3);
        } else {
            return new BroadcastJobRunner(this.receiver, this.input, this.job, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The runner supplied by `createLambda` starts with `Unit` as its resume value.
        return ((BroadcastJobRunner) CommonHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                String readTag = StringTable.lookup(809);
                Throwable failure = null;
                // On resume, a failure of the job arrives in `obj`; it is captured here instead of
                // thrown so the cleanup below still runs.
                if (i != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        SuspendFunction2 suspendFunction = (SuspendFunction2) this.input;
                        BarcelonaSuspendLambda barcelonaSuspendLambda = new BarcelonaSuspendLambda(null, suspendFunction, 1);
                        // Set before the call so a resumed invocation takes the branch above.
                        this.state = 1;
                        if (CoroutineRunner.runWith(this, barcelonaSuspendLambda) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // The scope is cancelled and the broadcast finished whether or not the job failed.
                try {
                    try {
                        // A plain cancellation is not logged, but an error with a cause is. For
                        // example, a `CancellationException` from cancelling the scope is skipped,
                        // while one wrapping an `IOException` is logged.
                        if (failure != null && (!(failure instanceof CancellationException) || failure.getCause() != null)) {
                            Log.e(readTag, "BroadcastReceiver execution failed", failure);
                        }
                    } finally {
                        // The nested `finally` blocks make scope cancellation and `finish` run
                        // even if logging or cancelling throws.
                        CoroutineRunner.cancelScope(null, (CoroutineScopeHolder) this.job);
                    }
                } finally {
                    try {
                        ((BroadcastReceiver.PendingResult) this.receiver).finish();
                    } catch (IllegalStateException e) {
                        // A failing `finish` is only logged, so kind 0 still returns `Unit`.
                        Log.e(readTag, "Error thrown when trying to finish broadcast", e);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ShareToStoryAction shareToStoryAction;
                // Resuming after `share`: success returns at once, and an out-of-memory error
                // falls through to the report at the end.
                if (this.state != 0) {
                    shareToStoryAction = (ShareToStoryAction) this.job;
                    try {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } catch (OutOfMemoryError e) {
                        // reported below
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    ShareEventUseCase shareEventUseCase = (ShareEventUseCase) this.receiver;
                    UserSession userSession = shareEventUseCase.userSession;
                    ShareRequest request = (ShareRequest) this.input;
                    String str3 = request.mediaId;
                    ModuleInfo moduleInfo = shareEventUseCase.moduleInfo;

                    Checks.checkIndex(str3, 1);

                    shareToStoryAction = new ShareToStoryAction();
                    shareToStoryAction.userSession = userSession;
                    shareToStoryAction.mediaId = str3;
                    shareToStoryAction.eventLogger = moduleInfo;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    try {
                        ConfigSource configSource = CommonHelpers.configFor(userSession, false);
                        ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                        String modeKey = ((MobileConfigUnsafeContext) configSource).CjR(experimentGroup, 36884625087333533L);

                        Checks.checkNotNull(modeKey);

                        StickerStyle stickerStyle;
                        StickerModeMapper stickerModeMapper = StickerModeMapper.fromKey(modeKey);

                        double memoryThresholdMb = ((MobileConfigUnsafeContext) MobileConfigProvider.forUser(userSession, false))
                                .BFu(experimentGroup, 37166100064502436L);

                        Context context = AccountInfo.contextOf(userSession);
                        Boolean belowThreshold;
                        // A threshold of zero or less disables the memory check, which leaves
                        // `belowThreshold` null and later selects `NoneMode`.
                        if (memoryThresholdMb > 0.0d) {
                            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                            try {
                                Object systemService = context.getSystemService("activity");
                                Checks.checkNotNullWithMessage(systemService, StringTable.lookup(34));
                                ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
                            } catch (Throwable th) {
                                ResultUtils.logFailure(th);
                            }
                            // Total memory is converted to MiB. With a threshold of 4096 and 3 GiB
                            // of RAM, 3072 ≤ 4096 gives true. If `getMemoryInfo` failed,
                            // `totalMem` stays 0, which also gives true.
                            belowThreshold = ((double) memoryInfo.totalMem) / 1048576.0d <= memoryThresholdMb;
                        } else {
                            belowThreshold = null;
                        }
                        String orderingKey = ((MobileConfigUnsafeContext) MobileConfigProvider.forUser(userSession, false))
                                .CjR(experimentGroup, 36884625087923360L);
                        Checks.checkNotNull(orderingKey);

                        ShareToInstagramStoryOrReelUseCase storyUseCase = shareEventUseCase.storyUseCase;
                        ShareMedia media = request.media;
                        boolean shared = request.shared;
                        Context shareContext = AccountInfo.contextOf(userSession);
                        SessionKey sessionKey = ObjectHelpers.newSessionKey(request.sessionName);

                        ShareMode shareMode;
                        // Only low-memory devices get a pre-generated mode. "serial" picks
                        // `SerialMode`. Anything else gets `LayoutMode`, whose sticker style
                        // follows the mapper only when the ordering key is "first" and is the
                        // default otherwise. Other devices get `NoneMode`.
                        if (CommonHelpers.equalsBoxed(belowThreshold, true)) {
                            if (orderingKey.equals("serial")) {
                                shareMode = SerialMode.INSTANCE;
                            } else {
                                if (orderingKey.equals("first")) {
                                    if (stickerModeMapper.equals(ModeA.INSTANCE)) {
                                        stickerStyle = StyleA.INSTANCE;
                                    } else {
                                        if (stickerModeMapper.equals(ModeB.INSTANCE)) {
                                            stickerStyle = StyleB.INSTANCE;
                                        } else {
                                            if (stickerModeMapper.equals(ModeC.INSTANCE)) {
                                                stickerStyle = StyleC.INSTANCE;
                                            } else {
                                                stickerStyle = StyleDefault.INSTANCE;
                                            }
                                        }
                                    }
                                } else {
                                    stickerStyle = StyleDefault.INSTANCE;
                                }

                                LayoutMode layoutMode = new LayoutMode();
                                shareMode = layoutMode;
                                layoutMode.layout = stickerStyle;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        } else {
                            shareMode = NoneMode.INSTANCE;
                        }

                        // The action is saved before suspending so a resume with an out-of-memory
                        // failure can still report through it.
                        this.job = shareToStoryAction;
                        this.state = 1;

                        if (storyUseCase.share(shareContext, shareMode, shareToStoryAction, sessionKey, media, this, shared) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (OutOfMemoryError e) {
                        // reported below
                    }
                }
                // Reached only when an `OutOfMemoryError` was caught during setup or on resume;
                // the error is reported to the action and the coroutine completes normally.
                shareToStoryAction.reportError(OutOfMemoryPregenerateError.INSTANCE);
                return Unit.INSTANCE;
            }

            case 2: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                String str = "free_ping_job";

                if (this.state != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    PingLogger pingLogger = (PingLogger) this.job;
                    // The logger's begin mark is set before the scheduler runs, and the matching
                    // end mark is set once it finishes.
                    pingLogger.begin("free_ping_job");
                    PingScheduler pingScheduler = (PingScheduler) this.receiver;
                    PingType pingType = (PingType) this.input;
                    this.state = 2;
                    // The scheduler's result, given directly or on resume, is returned as this
                    // coroutine's result.
                    obj = PingScheduler.runFree(pingLogger, this, pingType, pingScheduler);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                ((PingLogger) this.job).end(str);
                return obj;
            }

            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                String str = "paid_ping_job";
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    PingLogger pingLogger = (PingLogger) this.job;
                    pingLogger.begin("paid_ping_job");
                    PingScheduler pingScheduler = (PingScheduler) this.receiver;
                    PingType pingType = (PingType) this.input;
                    PingConfig pingConfig = pingScheduler.config;
                    Checks.requireNonNull(pingType);

                    // Both redirect variants share one set of settings. Every other ping type
                    // reads the non-redirect config values.
                    boolean redirect = pingType == PingType.REDIRECT || pingType == PingType.REDIRECT_WITH_TIMEOUT_FALLBACK;
                    // Redirect pings use a fixed interval of 2. For example, `PingType.REDIRECT`
                    // never reads the interval from config.
                    int intervalMs = redirect
                            ? 2
                            : CommonHelpers.getInt(CommonHelpers.configOf(pingConfig.session), 36599769972936847L);

                    UserSession session = pingConfig.session;
                    int timeoutMs = redirect
                            ? CommonHelpers.getInt(CommonHelpers.configFor(session, false), 36599769973198992L)
                            : CommonHelpers.getInt(CommonHelpers.configFor(session, false), 36599769973264529L);

                    String name = pingConfig.nameFor(pingType);
                    int requestLimit = redirect
                            ? CommonHelpers.getInt(MobileConfigProvider.forUser(session, false), 36599769971822731L)
                            : CommonHelpers.getInt(MobileConfigProvider.forUser(session, false), 36599769971560585L);
                    String logName = PingScheduler.buildLogName("paid", pingType);

                    // The request carries the config-derived name, a "paid" log name for this
                    // type, and the request limit.
                    PingRequest pingRequest = new PingRequest(name, logName, pingType, requestLimit);
                    ChatCollectEffect effect = new ChatCollectEffect(133, pingScheduler, pingType);
                    DelayedCallback onDone = new DelayedCallback(pingLogger, 62);

                    PingParams pingParams = new PingParams();
                    pingParams.intervalMs = intervalMs;
                    // Paid pings retry a fixed 3 times, regardless of type.
                    pingParams.retries = 3;
                    pingParams.timeoutMs = timeoutMs;
                    pingParams.request = pingRequest;
                    pingParams.tag = "paid";
                    pingParams.effect = effect;
                    pingParams.onDone = onDone;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    this.state = 1;
                    // Once the parameters are built, `state` is 1, so a resume skips straight to
                    // the end mark and returns the scheduler's result.
                    obj = PingScheduler.runPaid(pingLogger, this, pingParams, pingScheduler);
                    if (obj == suspended2) {
                        return suspended2;
                    }
                }
                ((PingLogger) this.job).end(str);
                return obj;
            }
        }
    }
}
