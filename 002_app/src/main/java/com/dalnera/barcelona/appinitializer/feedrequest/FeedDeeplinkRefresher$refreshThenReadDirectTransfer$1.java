/*
 * Loads a feed for a landing through DirectTransferLoader and, unless the request has gone stale,
 * writes the loaded list to the head of the ForYouFeedRepository store, reporting the outcome
 * through $reporter. The load runs in place and fills an AtomicReference. The coroutine then
 * checks that its scope is still active and that the landing version still equals $requestVersion,
 * and it waits for $preloadRegisteredJob if one was given. invokeSuspend is a three-state machine:
 * label 0 does the load and checks, label 1 resumes after the join with the list from L$1, and
 * label 2 resumes with the write result. Each handled outcome ends in $reporter.complete with an
 * outcome string or null.
 */
package com.dalnera.barcelona.appinitializer.feedrequest;

import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.DirectTransferLoader;
import X.FeedRefreshLambda;
import X.FeedRefreshState;
import X.FetchConfig;
import X.Function2;
import X.Job;
import X.LoadHook;
import X.ResultUtils;
import X.SharedHelpers;
import X.StartupTrace;
import X.SuspendLambda;
import X.TransferCallback;
import X.TransferCallbackAdapter;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1 extends SuspendLambda implements Function2 {
    public final Context $context;
    public final String $feedId;
    public final boolean $forceRefresh;
    public final String $landingId;
    public final TransferCallback $loadCallback;
    public final Job $preloadRegisteredJob;
    public final StartupTrace $reporter;
    public final TransferCallback $resultCallback;
    /**
     * Version of the landing this request belongs to; a different value in the refresh state's
     * landingVersion marks the request as superseded.
     */
    public final long $requestVersion;
    public final FeedRefreshState $refreshState;
    public final ForYouFeedRepository $repository;
    public final String $supportedSeenStateIds;
    public final long $writeCutoffVersion;
    public Object L$0;
    public Object L$1;
    public int label;

    public FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1(Context context, FeedRefreshState feedRefreshState, ForYouFeedRepository forYouFeedRepository, TransferCallback transferCallback, TransferCallback transferCallback2, StartupTrace startupTrace, String str, String str2, String str3, Continuation continuation, Job job, long j, long j2, boolean z) {
        super(2, continuation);
        this.$context = context;
        this.$refreshState = feedRefreshState;
        this.$repository = forYouFeedRepository;
        this.$loadCallback = transferCallback;
        this.$resultCallback = transferCallback2;
        this.$reporter = startupTrace;
        this.$feedId = str;
        this.$supportedSeenStateIds = str2;
        this.$landingId = str3;
        this.$preloadRegisteredJob = job;
        this.$requestVersion = j;
        this.$writeCutoffVersion = j2;
        this.$forceRefresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1 feedDeeplinkRefresher$refreshThenReadDirectTransfer$1 = new FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1(this.$context, this.$refreshState, this.$repository, this.$loadCallback, this.$resultCallback, this.$reporter, this.$feedId, this.$supportedSeenStateIds, this.$landingId, continuation, this.$preloadRegisteredJob, this.$requestVersion, this.$writeCutoffVersion, this.$forceRefresh);
        feedDeeplinkRefresher$refreshThenReadDirectTransfer$1.L$0 = obj;
        return feedDeeplinkRefresher$refreshThenReadDirectTransfer$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedDeeplinkRefresher$refreshThenReadDirectTransfer$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.L$0;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // The labelled blocks route control. Breaking out of done skips the error handling,
        // breaking out of failed runs it, and breaking out of readResult goes straight to turning
        // a write result into an outcome string.
        done: {
            Exception error;
            failed: {
                readResult: {
                    List list;
                    if (state == 0) {
                        ResultUtils.throwOnFailure(obj);
                        DirectTransferLoader directTransferLoader = DirectTransferLoader.DEFAULT;
                        Context context = this.$context;
                        FeedRefreshState refreshState = this.$refreshState;
                        UserSession userSession = refreshState.userSession;
                        String str = this.$feedId;
                        String str2 = this.$supportedSeenStateIds;
                        TransferCallback transferCallback = this.$loadCallback;
                        boolean z = this.$forceRefresh;
                        String str3 = this.$landingId;
                        // The loader reports its list by setting this reference; if nothing was
                        // produced it stays null, which is handled below the same way as a
                        // cancelled scope.
                        AtomicReference atomicReference = SharedHelpers.newAtomicReference(null);
                        FetchConfig fetchConfig = SharedHelpers.newFetchConfig(137);
                        TransferCallbackAdapter transferCallbackAdapter = new TransferCallbackAdapter(transferCallback, 0);
                        LoadHook loadHook = new LoadHook(9);
                        directTransferLoader.load(context, QuickPerformanceLoggerProvider.getQPLInstance(), userSession, str, str2, str3,
                                atomicReference, fetchConfig, transferCallbackAdapter, loadHook, z, false, true);
                        list = (List) atomicReference.get();
                        // A cancelled scope or a missing list ends the request with a null outcome
                        // and no write.
                        if (!CoroutineUtils3.isActive(coroutineScopeHolder) || list == null) {
                            this.$reporter.complete(this.$resultCallback, null, false);
                            break done;
                        }
                        // For example, a request made at version 5 after the landing moved on to 6
                        // is reported as newer_landing and writes nothing.
                        if (refreshState.landingVersion.get() != this.$requestVersion) {
                            this.$reporter.complete(this.$resultCallback, "newer_landing", false);
                            break done;
                        }
                        Job job = this.$preloadRegisteredJob;
                        if (job != null) {
                            // The scope and the list are saved so the label 1 resume can pick them
                            // up after the join; the write waits until the preload job has
                            // finished.
                            this.L$0 = coroutineScopeHolder;
                            this.L$1 = list;
                            this.label = 1;
                            if (job.join(this) == obj2) {
                                return obj2;
                            }
                        }
                    } else {
                        // Only label 2 reaches here. A failed write result is rethrown and routed
                        // to the error path; otherwise the result in obj is mapped to an outcome.
                        if (state != 1) {
                            try {
                                ResultUtils.throwOnFailure(obj);
                                break readResult;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // At label 1 the list is restored from L$1 once the join result is
                        // checked. The handlers in this method cover only the write and its
                        // result, not the load, the checks or the join.
                        list = SharedHelpers.checkResultAndCast(this.L$1, obj);
                    }
                    try {
                        ForYouFeedRepository forYouFeedRepository = this.$repository;
                        long j = this.$writeCutoffVersion;
                        FeedRefreshLambda feedRefreshLambda = new FeedRefreshLambda(this.$refreshState, this.$requestVersion, 3);
                        this.L$0 = coroutineScopeHolder;
                        // L$1 is cleared because the list is no longer needed once the write has
                        // started.
                        this.L$1 = null;
                        this.label = 2;
                        result = ForYouFeedRepository.getStore(forYouFeedRepository).headWriter.write(list, this, feedRefreshLambda, j);
                        if (result == obj2) {
                            return obj2;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // For example, a true write result gives inserted. A false result with the
                    // version moved from 5 to 6 gives newer_landing, and a false result with the
                    // version still 5 gives head_write_first.
                    String str4 = CoroutineUtils.asBoolean(result) ? "inserted" : this.$refreshState.landingVersion.get() != this.$requestVersion ? "newer_landing" : "head_write_first";
                    this.$reporter.complete(this.$resultCallback, str4, false);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // On the failure path the result callback is first completed with a null outcome. The
            // scope is then checked for cancellation, and the error goes to the refresh state's
            // error reporter.
            this.$reporter.complete(this.$resultCallback, null, false);
            CoroutineUtils3.checkCancelled(coroutineScopeHolder);
            this.$refreshState.errorReporter.report(error, SharedHelpers.stringAt(218));
        }
        return Unit.INSTANCE;
    }
}
