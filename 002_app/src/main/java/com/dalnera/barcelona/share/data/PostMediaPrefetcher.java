/*
 * Prefetches post media by launching a PrefetchBlock job for each key in its scope and keeping
 * only the latest one as currentEntry. prefetch publishes the new entry under the instance lock,
 * then calls AL1(null) on the job of the entry it replaced. awaitDataSource is a suspending helper
 * that waits on a deferred job and yields its DataSource. If waiting or casting throws, it reports
 * through CachedFieldReader.onFailure and yields null.
 */
package com.dalnera.barcelona.share.data;

import X.CachedFieldReader;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DataSource;
import X.DeferredJob;
import X.LaunchedJob;
import X.MediaFetcher;
import X.PrefetchBlock;
import X.PrefetchEntry;
import X.ResultUtils;
import X.SubscribeContinuation;
import X._02bn;
import X._02ed;
import X._04hX;

import redex.$StoreFenceHelper;

public final class PostMediaPrefetcher {
    public PrefetchEntry currentEntry;
    public MediaFetcher mediaFetcher;
    public CoroutineScopeHolder scope;

    public static final Object awaitDataSource(PostMediaPrefetcher postMediaPrefetcher, _02bn continuation, DeferredJob deferredJob) {
        SubscribeContinuation subscribeContinuation;
        boolean z;
        if (continuation instanceof SubscribeContinuation) {
            z = ((SubscribeContinuation) continuation).$t == 58;
        } else {
            z = false;
        }
        // Tag 58 together with the label's sign bit marks a resume of this call; any other frame
        // is wrapped in a new SubscribeContinuation.
        if (!z || (((SubscribeContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            subscribeContinuation = new SubscribeContinuation(postMediaPrefetcher, continuation, 58);
        } else {
            ((SubscribeContinuation) continuation).label -= Integer.MIN_VALUE;
            subscribeContinuation = (SubscribeContinuation) continuation;
        }
        Object obj = subscribeContinuation.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        switch (subscribeContinuation.label) {
            case 0:
                ResultUtils.throwIfFailure(obj);
                try {
                    subscribeContinuation.label = 1;
                    obj = CoroutineHelper.awaitResult(deferredJob, subscribeContinuation);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // Any exception while waiting, including a failure rethrown on resume, is
                    // reported with this frame and turned into null.
                    CachedFieldReader.onFailure(subscribeContinuation);
                    return null;
                }
                break;
            case 1:
                try {
                    ResultUtils.throwIfFailure(obj);
                } catch (Exception e2) {
                    CachedFieldReader.onFailure(subscribeContinuation);
                    return null;
                }
                break;
            default:
                throw CoroutineUtils.createIllegalResumeException();
        }
        try {
            return (DataSource) obj;
        } catch (Exception e3) {
            CachedFieldReader.onFailure(subscribeContinuation);
            return null;
        }
    }

    public final void prefetch(String str) {
        PrefetchEntry prefetchEntry;
        LaunchedJob launchedJob = CoroutineHelper.launchIn(new PrefetchBlock(this, str, null, 7), this.scope);
        PrefetchEntry prefetchEntry2 = new PrefetchEntry();
        prefetchEntry2.key = str;
        prefetchEntry2.job = launchedJob;
        // This volatile write orders the entry's key and job stores ahead of its publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        synchronized (this) {
            prefetchEntry = this.currentEntry;
            this.currentEntry = prefetchEntry2;
        }
        // The replaced entry's job is handled after the lock is released, and only when there was
        // an entry with a job; the first call has none.
        if (prefetchEntry != null) {
            _04hX job = prefetchEntry.job;
            if (job != null) {
                job.AL1(null);
            }
        }
    }
}
