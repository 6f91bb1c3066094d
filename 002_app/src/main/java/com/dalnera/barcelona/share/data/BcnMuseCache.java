/*
 * Returns a cached value through a suspending getValue that combines an in-memory value, a
 * provider fallback, a stored-value load and a refresh. Load and refresh run as lazily started
 * jobs kept in loadJob and refreshJob. lock guards their creation, so concurrent callers share one
 * live job of each kind, and cacheHolder is volatile because it is read outside the lock. The
 * result prefers a non-null refresh value, then memory, then the earlier cached value, then the
 * stored value. It waits on the load only when none of these is available.
 */
package com.dalnera.barcelona.share.data;

import X.CacheHolder;
import X.CacheLoadBlock;
import X.CompletionHandler;
import X.CoroutineHelper;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DeferredJob;
import X.HydrationConfig;
import X.LaunchedJob;
import X.MuseFetchBlock;
import X.Result2;
import X.ResultUtils;
import X.UploadContinuation;
import X._02ba;
import X._02bn;
import X._02bp;
import X._02ed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BcnMuseCache {
    public Object lock;
    public Function0 valueProvider;
    public Function1 fetchFunction;
    public Function1 updateFunction;
    public CoroutineScopeHolder scope;
    public DeferredJob loadJob;
    public DeferredJob refreshJob;
    /**
     * Holds memoryValue, storedValue and the refreshed flag, which decide whether a load or a
     * refresh is started.
     */
    public volatile CacheHolder cacheHolder;

    public final Object getValue(_02bn continuation) {
        UploadContinuation uploadContinuation;
        boolean z;
        if (continuation instanceof UploadContinuation) {
            z = ((UploadContinuation) continuation).$t == 36;
        } else {
            z = false;
        }
        if (!z || (((UploadContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            uploadContinuation = new UploadContinuation(this, continuation, 36, 42, 42, 42);
        } else {
            ((UploadContinuation) continuation).label -= Integer.MIN_VALUE;
            uploadContinuation = (UploadContinuation) continuation;
        }
        Object obj = uploadContinuation.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        // Label 0 is a first call, 1 resumes after awaiting the refresh, and 2 resumes after
        // awaiting the load and goes straight to reading its value.
        if (uploadContinuation.label != 2) {
            Object cached;
            DeferredJob pendingLoad;
            boolean refreshAwaited;
            if (uploadContinuation.label == 1) {
                // cached and pendingLoad were saved in the frame before suspending, because locals
                // do not survive suspension.
                pendingLoad = (DeferredJob) uploadContinuation.savedJob;
                cached = uploadContinuation.savedValue;
                ResultUtils.throwIfFailure(obj);
                refreshAwaited = true;
            } else if (uploadContinuation.label == 0) {
                ResultUtils.throwIfFailure(obj);
                cached = this.cacheHolder.memoryValue;
                if (cached == null) {
                    cached = this.valueProvider.invoke();
                }
                if (cached == null) {
                    // Nothing cached yet: start loading the stored value unless it is already present
                    synchronized (this.lock) {
                        pendingLoad = null;
                        if (this.cacheHolder.storedValue == null) {
                            pendingLoad = this.loadJob;
                            // A finished or absent load job is replaced, while a running one is
                            // shared, so two callers racing here get the same job.
                            if (pendingLoad == null || pendingLoad.isDone()) {
                                // Jobs are created with the LAZY option and started by begin()
                                // only after the lock is released, so each job is stored and has
                                // its completion handler attached before it can run.
                                LaunchedJob launchedJob = CoroutineLauncher3.launchAsync(_02ba.A00, HydrationConfig.wrap(new CacheLoadBlock(this, null, 21), null, 7), this.scope, _02bp.LAZY);
                                pendingLoad = launchedJob;
                                this.loadJob = pendingLoad;
                                launchedJob.onCompletion(new CompletionHandler(8, pendingLoad, this));
                            }
                        }
                    }
                    if (pendingLoad != null) {
                        pendingLoad.begin();
                    }
                } else {
                    pendingLoad = null;
                }
                DeferredJob pendingRefresh;
                synchronized (this.lock) {
                    pendingRefresh = null;
                    if (!this.cacheHolder.refreshed) {
                        pendingRefresh = this.refreshJob;
                        if (pendingRefresh == null || pendingRefresh.isDone()) {
                            // The refresh block receives the current cached value, which may be
                            // null here.
                            LaunchedJob launchedJob = CoroutineLauncher3.launchAsync(_02ba.A00, HydrationConfig.wrap(new MuseFetchBlock(cached, this, null, 8), null, 7), this.scope, _02bp.LAZY);
                            pendingRefresh = launchedJob;
                            this.refreshJob = pendingRefresh;
                            launchedJob.onCompletion(new CompletionHandler(9, pendingRefresh, this));
                        }
                    }
                }
                if (pendingRefresh == null) {
                    refreshAwaited = false;
                } else {
                    pendingRefresh.begin();
                    // Stores cached and pendingLoad and sets label 1 before awaiting, so the
                    // resumed call can restore them.
                    UploadContinuation.saveState(cached, pendingLoad, uploadContinuation, 1);
                    obj = CoroutineHelper.awaitResult(pendingRefresh, uploadContinuation);
                    if (obj == suspended) {
                        return suspended;
                    }
                    refreshAwaited = true;
                }
            } else {
                throw CoroutineUtils.createIllegalResumeException();
            }
            if (refreshAwaited) {
                Object refreshed = ((Result2) obj).value;
                ResultUtils.throwIfFailure(refreshed);
                if (refreshed != null) {
                    return refreshed;
                }
            }
            Object memoryValue = this.cacheHolder.memoryValue;
            if (memoryValue != null) {
                return memoryValue;
            }
            if (cached != null) {
                return cached;
            }
            // Example: no memory value, the provider gives null and storedValue is already set, so
            // no load job was made. If the refresh gave null or was skipped, storedValue is
            // returned here without waiting.
            if (pendingLoad == null) {
                return this.cacheHolder.storedValue;
            }
            // The saved fields are cleared because a resume at label 2 reads only the load result.
            uploadContinuation.savedValue = null;
            uploadContinuation.savedJob = null;
            uploadContinuation.label = 2;
            obj = CoroutineHelper.awaitResult(pendingLoad, uploadContinuation);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            ResultUtils.throwIfFailure(obj);
        }
        Object loaded = ((Result2) obj).value;
        ResultUtils.throwIfFailure(loaded);
        if (loaded != null) {
            return loaded;
        }
        return this.cacheHolder.storedValue;
    }
}
