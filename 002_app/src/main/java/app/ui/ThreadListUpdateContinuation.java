/*
 * Runs one of two coroutine bodies selected by kind. Kind 0 loads a page of inbox threads from a
 * BcnMergedDataProvider for a status filter and a tag filter, applies the global tag set, logs a
 * summary, passes the list and a has-more flag to $onSuccess, and dispatches a merged-data plan on
 * $scope. Kind 1 loads a LookupResult for a session and key. If its scope is still active, it then
 * either launches ResultLauncher or calls a skip callback, depending on the host's lifecycle and a
 * caller predicate. The two kinds store different values in the same fields, so every read must
 * follow kind.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.merger.MergedDataUtilKt;
import com.dalnera.barcelona.messaging.modularcontact.TextAppMessagingExpiredAvatarContactCounter;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import X.C4S;
import X._2ai;
import X._2cc;
import X._2cf;
import X._2et;
import X._3jz;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadListUpdateContinuation extends _2cc implements kpk {
    /**
     * Holds the provider for kind 0 and the _2ai scope value for kind 1.
     */
    public Object L$0;
    /**
     * Holds the UserSession for kind 1; for kind 0 it keeps the chosen navigation logger across
     * the load's suspension.
     */
    public Object L$1;
    public final Object $globalTagSetOptional;
    public final Object $onSuccess;
    public final String $paginationToken;
    public final Object $threadFilter;
    public final Object $threadTagFilter;
    public final Object $tags;
    public final Object $updateSelectionApplied;
    public final Object $logger;
    public final Object $scope;
    /**
     * 0 at the start. Kind 0 uses 1 for loadThreads and 2 for loadThreadsWithTags, so a resume can
     * restore the matching log message; kind 1 uses 1 after its lookup.
     */
    public int label;
    // Selects which of the two coroutine bodies this instance runs.
    public final int kind;

    /**
     * Builds a kind 0 instance; the provider goes into L$0, and $updateSelectionApplied carries
     * the has-more flag.
     */
    public ThreadListUpdateContinuation(BcnMergedDataProvider bcnMergedDataProvider, ThreadStatus threadFilter, BcnFOAMessagingInboxNavigationLogger bcnFOAMessagingInboxNavigationLogger, LabelledValue2 threadTagFilter, Boolean updateSelectionApplied, String paginationToken, List tags, AtomicReference globalTagSetOptional, _2cf continuation, kpk onSuccess, _2ai scope) {
        super(2, continuation);
        this.kind = 0;
        this.$threadFilter = threadFilter;
        this.$threadTagFilter = threadTagFilter;
        this.$logger = bcnFOAMessagingInboxNavigationLogger;
        this.L$0 = bcnMergedDataProvider;
        this.$paginationToken = paginationToken;
        this.$globalTagSetOptional = globalTagSetOptional;
        this.$updateSelectionApplied = updateSelectionApplied;
        this.$onSuccess = onSuccess;
        this.$scope = scope;
        this.$tags = tags;
    }

    /**
     * Kind 1 stores its values in fields named for kind 0: lookup in $threadTagFilter, lookupKey
     * in $paginationToken, host in $scope, canLaunch in $threadFilter, activity in $tags, bundle
     * in $onSuccess, launchCallback in $logger, resultCallback in $updateSelectionApplied and
     * onSkipped in $globalTagSetOptional.
     */
    public ThreadListUpdateContinuation(Activity activity, Bundle bundle, LifecycleHost host, UserSession session, SessionLookup lookup, String lookupKey, _2cf continuation, Function0 canLaunch, Function0 launchCallback, Function0 onSkipped, kpk resultCallback) {
        super(2, continuation);
        this.kind = 1;
        this.$threadTagFilter = lookup;
        this.L$1 = session;
        this.$paginationToken = lookupKey;
        this.$scope = host;
        this.$threadFilter = canLaunch;
        this.$tags = activity;
        this.$onSuccess = bundle;
        this.$logger = launchCallback;
        this.$updateSelectionApplied = resultCallback;
        this.$globalTagSetOptional = onSkipped;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        if (this.kind != 0) {
            SessionLookup lookup = (SessionLookup) this.$threadTagFilter;
            UserSession session = (UserSession) this.L$1;
            String lookupKey = this.$paginationToken;
            LifecycleHost host = (LifecycleHost) this.$scope;
            Function0 canLaunch = (Function0) this.$threadFilter;
            Activity activity = (Activity) this.$tags;
            Bundle bundle = (Bundle) this.$onSuccess;
            Function0 launchCallback = (Function0) this.$logger;
            kpk resultCallback = (kpk) this.$updateSelectionApplied;
            Function0 onSkipped = (Function0) this.$globalTagSetOptional;
            ThreadListUpdateContinuation created = new ThreadListUpdateContinuation(activity, bundle, host, session, lookup, lookupKey, completion, canLaunch, launchCallback, onSkipped, resultCallback);
            // The scope arrives as value and is read back from L$0 by invokeSuspend.
            created.L$0 = value;
            return created;
        }
        ThreadStatus threadFilter = (ThreadStatus) this.$threadFilter;
        LabelledValue2 threadTagFilter = (LabelledValue2) this.$threadTagFilter;
        BcnFOAMessagingInboxNavigationLogger logger = (BcnFOAMessagingInboxNavigationLogger) this.$logger;
        BcnMergedDataProvider bcnMergedDataProvider = (BcnMergedDataProvider) this.L$0;
        // Kind 0 copies ignore value, because L$0 already holds the provider.
        return new ThreadListUpdateContinuation(bcnMergedDataProvider, threadFilter, logger, threadTagFilter, (Boolean) this.$updateSelectionApplied, this.$paginationToken, (List) this.$tags, (AtomicReference) this.$globalTagSetOptional, completion, (kpk) this.$onSuccess, (_2ai) this.$scope);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((ThreadListUpdateContinuation) OutlinedCalls.createLambda(obj, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.kind != 0) {
            _2ai scope = (_2ai) this.L$0;
            Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                _3jz.A01($result);
            } else {
                _3jz.A01($result);
                SessionLookup lookup = (SessionLookup) this.$threadTagFilter;
                UserSession session = (UserSession) this.L$1;
                String lookupKey = this.$paginationToken;
                // Stored again before suspending so the scope is still in L$0 when the body
                // resumes.
                this.L$0 = scope;
                this.label = 1;
                $result = lookup.load(session, lookupKey, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // On the direct path $result is the value load returned; on resume it is the value
            // passed into invokeSuspend.
            LookupResult lookupResult = (LookupResult) $result;
            // If the scope stopped being active during the lookup, neither the launch nor the skip
            // callback runs.
            if (ScopeChecks.isActive(scope)) {
                // Launch only while the host is at least started and the caller still allows it.
                if (((LifecycleHost) this.$scope).getLifecycle().A04().isAtLeast(LifecycleState.STARTED) && OutlinedOps.invokeBoolean((Function0) this.$threadFilter)) {
                    UserSession session = (UserSession) this.L$1;
                    ResultLauncher.launch((Activity) this.$tags, (Bundle) this.$onSuccess, session, lookupResult, (Function0) this.$logger, (kpk) this.$updateSelectionApplied);
                } else {
                    // Reached when the host is below STARTED or the predicate returns false.
                    OutlinedCalls.invokeAction(this.$globalTagSetOptional);
                }
            }
            return Unit.INSTANCE;
        }
        BcnFOAMessagingInboxNavigationLogger navigationLogger;
        List list;
        String message;
        Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _3jz.A01($result);
            ThreadStatus threadFilter = (ThreadStatus) this.$threadFilter;
            LabelledValue2 threadTagFilter = (LabelledValue2) this.$threadTagFilter;
            // A logger supplied for this status and tag label takes precedence; the constructor's
            // logger is used only when none is returned.
            navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(threadFilter, threadTagFilter.label());
            if (navigationLogger == null) {
                navigationLogger = (BcnFOAMessagingInboxNavigationLogger) this.$logger;
            }
            // The all-tags filter takes the tagged load, which also receives the local thread
            // states whose status name matches the filter.
            if (threadTagFilter.equals(ThreadFilterAll.INSTANCE)) {
                List tags = (List) this.$tags;
                ArrayList localStateList = OutlinedCalls.newArrayList();
                // Keep the local thread states whose status and tag match the current filters.
                for (Object item : tags) {
                    SessionState5 bcnLocalThreadState = (SessionState5) item;
                    if (threadFilter.name().equals(bcnLocalThreadState.threadStatusName)) {
                        if (!threadTagFilter.equals(ThreadFilterAll.INSTANCE)) {
                            if (!(threadTagFilter instanceof TagFilter)) {
                                throw OutlinedCalls.unexpectedValue();
                            }
                            String tag = ((TagFilter) threadTagFilter).tag;
                            C4S.A0c(tag, 1);
                            if (!ThreadFilter2.matches(ThreadFilter2.fromTag(tag), bcnLocalThreadState)) {
                                continue;
                            }
                        }
                        localStateList.add(item);
                    }
                }
                BcnMergedDataProvider bcnMergedDataProvider = (BcnMergedDataProvider) this.L$0;
                String str = this.$paginationToken;
                // The logger goes into L$1 because it is needed again after the load resumes.
                this.L$1 = navigationLogger;
                this.label = 2;
                $result = bcnMergedDataProvider.loadThreadsWithTags(threadFilter, threadTagFilter, str, localStateList, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Set only after a non-suspending load; a resumed load gets the same text from the
                // label 2 branch.
                message = "thread list update for ";
            } else {
                BcnMergedDataProvider bcnMergedDataProvider2 = (BcnMergedDataProvider) this.L$0;
                String str2 = this.$paginationToken;
                this.L$1 = navigationLogger;
                this.label = 1;
                $result = bcnMergedDataProvider2.loadThreads(threadFilter, threadTagFilter, str2, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Set only after a non-suspending load; a resumed load gets the same text from the
                // label 1 branch.
                message = "thread list update with tags for ";
            }
        } else if (i == 1) {
            // Resumption after loadThreads: restores the logger and the message the direct path
            // would have used.
            navigationLogger = (BcnFOAMessagingInboxNavigationLogger) this.L$1;
            _3jz.A01($result);
            message = "thread list update with tags for ";
        } else {
            // Resumption after loadThreadsWithTags, with the same restoration.
            navigationLogger = (BcnFOAMessagingInboxNavigationLogger) this.L$1;
            _3jz.A01($result);
            message = "thread list update for ";
        }
        list = (List) $result;
        BcnMergedDataProvider provider = (BcnMergedDataProvider) this.L$0;
        // Tags from the shared AtomicReference are applied to the loaded list before it is
        // planned, logged and handed to $onSuccess.
        BcnMergedDataProvider.applyTags(list, (AtomicReference) this.$globalTagSetOptional);
        UserSession userSession = provider.userSession;
        MergedDataPlan plan = MergedDataUtilKt.createPlan(userSession, navigationLogger, list, MergedDataUtilKt.DEFAULT_OPTION);
        DebugLogger debugLogger = provider.debugLogger;
        Object threadFilter = this.$threadFilter;
        String filterLabel = ((LabelledValue2) this.$threadTagFilter).label();
        int size = list.size();
        // For kind 0 this field holds the has-more flag, which is both logged and passed to
        // $onSuccess.
        Object hasMoreThreads = this.$updateSelectionApplied;
        int optimisticSize = provider.optimisticThreads.size();
        // Logs the filter, the path message, the tag label, the list size, the has-more flag and
        // the count of optimistic threads.
        debugLogger.i("BcnMergedDataProvider", OutlinedOps.appendAndBuild(", optimistic threads size ", OutlinedCalls.newBuilder(threadFilter, message).append(" and ").append(filterLabel).append(": ").append(size).append(". has more threads: ").append(hasMoreThreads), optimisticSize));
        // The caller receives the tagged list and the has-more flag before the plan is dispatched.
        OutlinedInvokes.invokeCallback(this.$onSuccess, list, hasMoreThreads);
        // The plan is dispatched on the caller's scope, not on this coroutine.
        MergedDataUtilKt.dispatch(plan, userSession, TextAppMessagingExpiredAvatarContactCounter.EXPIRED_AVATAR_COUNTER, new ComposerEffectFactory(null, userSession, 29), (_2ai) this.$scope);
        return Unit.INSTANCE;
    }

}
