/*
 * A suspend lambda that waits an exponential backoff delay, then retries an earlier follow for
 * targetUserId. After the delay it needs two things: a cached profile for the user, and a
 * pending-follow record taken out of the session's PendingFollowCache. It reruns the follow
 * through FollowRetryExecutor, tagged AUTO_RETRY, only when the record's stored status equals the
 * status computed now. The record is removed before that comparison, so a record whose status no
 * longer matches is dropped rather than kept for later. If the profile or the record is missing,
 * nothing runs and Unit is returned.
 */
package com.dalnera.barcelona.mainactivity.viewmodel;

import X.CollectionHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.DataSource;
import X.DelayHelper;
import X.FollowAutoRetryDependencies;
import X.FollowEntity;
import X.FollowRetryExecutor;
import X.FollowStateProvider;
import X.FollowStatus;
import X.Function2;
import X.PendingFollow;
import X.PendingFollowCache;
import X.PendingFollowCacheKey;
import X.Preconditions;
import X.PrefsHelper;
import X.ProfileTagsCache;
import X.ResultUnwrapper;
import X.RetrySource;
import X.SuspendLambda;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;

public final class FollowAutoRetryUseCase$scheduleAutoRetry$1
        extends SuspendLambda
        implements Function2 {

    /**
     * Resume point: 0 before the delay; 1 once the delay has suspended and resumed this lambda.
     */
    public int label;

    public final FollowAutoRetryDependencies dependencies;
    /**
     * Zero-based backoff exponent; each increment doubles the wait.
     */
    public final int retryAttempt;
    public final String targetUserId;

    public FollowAutoRetryUseCase$scheduleAutoRetry$1(
            FollowAutoRetryDependencies dependencies,
            String targetUserId,
            Continuation continuation, int retryAttempt) {
        super(2, continuation);
        this.retryAttempt = retryAttempt;
        this.dependencies = dependencies;
        this.targetUserId = targetUserId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FollowAutoRetryUseCase$scheduleAutoRetry$1(dependencies, targetUserId, continuation, retryAttempt);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowAutoRetryUseCase$scheduleAutoRetry$1)
                CollectionHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUnwrapper.unwrap(result);
                // exponential backoff: 2s, 4s, 8s, ...
                long backoffMs = (1L << retryAttempt) * 2000L;
                // The label is set before delay so that resumption skips the delay and falls
                // through to the retry logic after the switch.
                label = 1;
                if (DelayHelper.delay(this, backoffMs) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after the delay: the result is passed to unwrap, then execution continues
            // past the switch into the retry.
            default:
                ResultUnwrapper.unwrap(result);
                break;
        }

        FollowRetryExecutor executor = FollowRetryExecutor.instance;
        Context context = dependencies.context;
        UserSession userSession = dependencies.userSession;
        String targetUserId = this.targetUserId;
        RetrySource autoRetry = RetrySource.AUTO_RETRY;

        // targetUserId is checked before it is used for any cache lookup.
        Preconditions.checkNotEmpty(targetUserId);
        ProfileTagsCache cachedProfile = Converters.getCachedProfile(userSession, targetUserId);
        // Without a cached profile the current status cannot be computed, so the pending record
        // stays in the cache untouched.
        if (cachedProfile != null) {
            PendingFollowCache cache = (PendingFollowCache) CollectionHelpers.getService(
                    userSession, PendingFollowCache.class, PendingFollowCacheKey.instance
            );
            PendingFollow removed;
            // Removal happens under the cache's monitor, so concurrent retries taking the same key
            // do not both receive the record.
            synchronized (cache) {
                removed = (PendingFollow) cache.pending.remove(targetUserId);
            }
            if (removed != null) {
                FollowStateProvider stateProvider = FollowStateProvider.forSession(userSession);
                FollowStatus currentStatus = PrefsHelper.computeStatus(stateProvider, cachedProfile);
                // only retry if the follow status hasn't changed since the failed attempt
                if (removed.status == currentStatus) {
                    String moduleName = removed.moduleName;
                    FollowEntity entity = removed.entity;
                    String sectionId = removed.sectionId;
                    Integer position = removed.position;
                    DataSource dataSource = removed.dataSource;
                    String requestId = removed.requestId;
                    Boolean forceRefresh = removed.forceRefresh;
                    String entryPoint = removed.entryPoint;
                    String surface = removed.surface;
                    String trackingToken = removed.trackingToken;
                    SearchContext viewMode = removed.viewMode;
                    // Only the null argument and the AUTO_RETRY source are set here; every other
                    // argument is replayed from the removed record or the dependencies.
                    executor.execute(
                            context, entity, removed.extraFlags, null, userSession, dataSource,
                            removed.jsDispatch, viewMode, autoRetry, cachedProfile, forceRefresh,
                            position, moduleName, sectionId, requestId, entryPoint,
                            surface, trackingToken, removed.componentSource, removed.componentId,
                            removed.componentType
                    );
                }
            }
        }
        return Unit.INSTANCE;
    }
}
