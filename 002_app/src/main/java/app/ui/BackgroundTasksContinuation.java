/*
 * Runs one of four suspendable background jobs, chosen by mStateId, on the object in mState:
 * pre-warming a session history repository, fetching an instance-ID token, marking a sync as timed
 * out after a wait, or running one periodic background sync after an interval. invoke builds a
 * fresh instance for the given continuation and calls invokeSuspend with Unit. If a suspending
 * call returns COROUTINE_SUSPENDED, that value is returned, and invokeSuspend is later re-entered
 * with the call's result, with mLabel telling it to resume after the call.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryRepository;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class BackgroundTasksContinuation extends SuspendLambda2 implements Function2 {

    /**
     * 0 before the job's one suspending call and 1 after it; it is set just before the call so
     * re-entry skips to the rest of the job.
     */
    public int mLabel;
    /**
     * Cast per job: NavigationTracker for 0, FirebaseInstanceId for 1, SyncMarker for 2, and
     * MDCoreSyncManagerImpl for any other id.
     */
    public final Object mState;
    public final int mStateId;

    @NeverInline
    public BackgroundTasksContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.mStateId = i;
        this.mState = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.mState;
        // Ids 0 to 2 carry over and any other id becomes 3, which still selects the default job;
        // for example, 7 gives 3.
        return new BackgroundTasksContinuation(obj2, continuation, this.mStateId != 0 ? this.mStateId != 1 ? this.mStateId != 2 ? 3 : 2 : 1 : 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        int i = this.mStateId;
        // The first argument is unused; running on a new instance keeps this instance's mLabel at
        // 0.
        return new BackgroundTasksContinuation(this.mState, continuation, i != 0 ? i != 1 ? i != 2 ? 3 : 2 : 1 : 0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mStateId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    // a failed pre-warm is only logged
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Exception e) {
                        Logger9.logError("NavigationTrackerMediator", "Failed to pre-warm session history database", e);
                    }
                } else {
                    // A failure result here is rethrown outside the try, so it is not logged as a
                    // pre-warm failure.
                    ResultUtils.throwOnFailure(obj);
                    try {
                        SessionHistoryRepository sessionHistoryRepository = (SessionHistoryRepository) ((NavigationTracker) this.mState).sessionHistory.getValue();
                        // With no repository the job ends at once without pre-warming.
                        if (sessionHistoryRepository != null) {
                            this.mLabel = 1;
                            if (sessionHistoryRepository.prewarm(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Exception e) {
                        Logger9.logError("NavigationTrackerMediator", "Failed to pre-warm session history database", e);
                    }
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.mState;
                    ServiceResult serviceResult = FirebaseInstanceId.A00(firebaseInstanceId, SenderIdResolver.resolve(firebaseInstanceId.A02), "*");
                    this.mLabel = 1;
                    obj = ResultAwaiter.await(serviceResult, this);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // This is the only job that returns a value rather than Unit: the awaited token.
                return ((TokenResult) obj).token;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    this.mLabel = 1;
                    // A failure result on resume, such as cancellation, is rethrown by
                    // throwOnFailure above, so none of the timeout steps run.
                    if (DelayHelper.delay(this, 120000L) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                SyncMarker syncMarker = (SyncMarker) this.mState;
                syncMarker.markerAnnotate(syncMarker.markerId, "sync_fail_reason", "timeout");
                SyncMarker.endIfNeeded(syncMarker);
                // The user-flow timeout is recorded only if the marker is still on after
                // endIfNeeded.
                if (syncMarker.isMarkerOn()) {
                    syncMarker.timeoutForUserFlow(syncMarker.markerId, "timeout");
                }
                ClientFactory clientFactory = DgwClient.INSTANCE;
                // Reported whether or not the marker was still on.
                ClientFactory.report(syncMarker.sessionId, syncMarker.flowIdValue);
                break;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    long j = ((MDCoreSyncManagerImpl) this.mState).periodicSyncIntervalMillis;
                    this.mLabel = 1;
                    if (DelayHelper.delay(this, j) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                MDCoreSyncManagerImpl mDCoreSyncManagerImpl = (MDCoreSyncManagerImpl) this.mState;
                // At most one sync per run: in the foreground the job ends without syncing, and
                // nothing here repeats the wait.
                if (mDCoreSyncManagerImpl.backgroundDetectorProvider.isInBackground()) {
                    mDCoreSyncManagerImpl.debugLogger.i("MDCoreSyncManagerImpl", ChangeTracker.concat("Running periodic background sync, targetSyncGroup=", mDCoreSyncManagerImpl.targetSyncGroup));
                    mDCoreSyncManagerImpl.triggerHighSignalSync(SyncTriggerSource.PERIODIC_BACKGROUND_SYNC);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
