/*
 * Handles a broadcast that carries media to prefetch: doReceive counts the call and passes the
 * intent to prefetchInjectedMedia, which turns three parallel string-list extras into
 * InjectedMediaEntry objects. With an active UserSession, the entries go either as one
 * PrefetchTask to the dispatcher, when a live foreground activity exists and a config flag is on,
 * or to the session's PrefetchService, where each uncached entry gets a ReplayablePrefetchJob and
 * a launched coroutine. Newly launched jobs then hold the broadcast open through goAsync, with a
 * timeout posted on the main handler after a config budget capped at 9000 ms.
 */
package com.dalnera.barcelona.pac;

import X._04hX;
import X.AdDeferred;
import X.ApiRequestFactory;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.CompletionCallback;
import X.ComposerStateAccess;
import X.CountdownCallback;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DefaultStateSource;
import X.DeviceState;
import X.EmptyList2;
import X.EventDispatcher;
import X.FeedKey;
import X.FilterFactory;
import X.IndexRange;
import X.IndexUtils;
import X.InjectedMediaEntry;
import X.MobileConfigProvider;
import X.PrefetchCache;
import X.PrefetchCoroutine;
import X.PrefetchKey;
import X.PrefetchOptions;
import X.PrefetchService;
import X.PrefetchTask;
import X.Preconditions;
import X.ReceiverBase;
import X.ReceiverPendingResult;
import X.ReceiverTimeout;
import X.BaseRepository;
import X.Session;
import X.SessionHolder;
import X.SessionScopedFactory;
import X.StateFlowFactory;
import X.TaskDispatcher;
import X.TimeUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dalnera.barcelona.feed.data.delivery.replay.ReplayablePrefetchJob;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class BarcelonaPACReceiver extends ReceiverBase {
    /**
     * Static, so it counts doReceive calls across every instance of the receiver; nothing in this
     * class reads it.
     */
    public static int receiveCount;
    /**
     * Used only on the foreground path, where all entries go to it as one PrefetchTask.
     */
    public final EventDispatcher dispatcher = TaskDispatcher.create(DefaultStateSource.INSTANCE);

    /**
     * Yields an empty entry list, and so does nothing, when any of the three extras is absent or
     * their sizes differ; otherwise entry i takes element i of each list, in index order.
     */
    private final void prefetchInjectedMedia(Intent intent) {
        List<InjectedMediaEntry> localCreateListBuilder, entries;
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("injected_media_ids");
        if (stringArrayListExtra != null) {
            ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("injected_media_logging_info_tokens");
            if (stringArrayListExtra2 != null) {
                ArrayList<String> stringArrayListExtra3 = intent.getStringArrayListExtra("xmt");
                // The three extras are parallel lists and must line up
                if ((stringArrayListExtra3 != null) && (stringArrayListExtra.size() == stringArrayListExtra2.size()) && (stringArrayListExtra.size() == stringArrayListExtra3.size())) {
                    IndexRange indices = IndexUtils.indicesOf(stringArrayListExtra);
                    localCreateListBuilder = CoroutineUtils.copyToList(indices);
                    Iterator<Integer> iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int next = ComposerStateAccess.nextInt(iterator);
                        Object obj = stringArrayListExtra.get(next);
                        Preconditions.checkNotNull(obj);
                        Object obj2 = stringArrayListExtra2.get(next);
                        Preconditions.checkNotNull(obj2);
                        Object obj3 = stringArrayListExtra3.get(next);
                        Preconditions.checkNotNull(obj3);

                        InjectedMediaEntry entry = new InjectedMediaEntry();
                        entry.mediaId = ((String) obj);
                        entry.loggingInfoToken = ((String) obj2);
                        entry.xmt = ((String) obj3);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        localCreateListBuilder.add(entry);
                    }
                    entries = localCreateListBuilder;
                } else {
                    entries = EmptyList2.INSTANCE;
                }
            } else {
                entries = EmptyList2.INSTANCE;
            }
        } else {
            entries = EmptyList2.INSTANCE;
        }

        // Nothing happens for an empty list, or when the active session is missing or is not a
        // UserSession.
        if (!entries.isEmpty()) {
            Session session = SessionHolder.INSTANCE.getActiveSession();
            if (session instanceof UserSession && session != null) {
                // The activity is read from a shared holder and may be null; a null or destroyed
                // activity, a background app or a disabled flag sends the entries down the service
                // path instead.
                Activity activity = (Activity) DeviceState.currentActivity.get();
                // With a live foreground activity the prefetch is handed to the dispatcher
                if (DeviceState.isForeground() && activity != null && !activity.isDestroyed()
                        && CoroutineUtils.isEnabled(MobileConfigProvider.forSession(session), 36333890021521009L)) {
                    dispatcher.dispatch(new PrefetchTask(entries, 21));
                } else {
                    ArrayList<String> localCreateListBuilder2 = CoroutineUtils.copyToList(entries);
                    for (InjectedMediaEntry entry : entries) {
                        localCreateListBuilder2.add(entry.mediaId);
                    }

                    // The PrefetchService is looked up on the session through getOrCreate with a
                    // session-scoped factory.
                    PrefetchService prefetchService = (PrefetchService)CoroutineUtils.getOrCreate(session, PrefetchService.class, new SessionScopedFactory(session, 14));
                    ArrayList<_04hX> jobs = CoroutineUtils.newArrayList();
                    for (InjectedMediaEntry injectedMediaEntry : entries) {
                        String mediaId = injectedMediaEntry.mediaId;
                        FeedKey feedKey = FeedKey.COLD_START;
                        String str2 = injectedMediaEntry.loggingInfoToken;
                        String str3 = injectedMediaEntry.xmt;
                        // size is the whole batch, not the number of uncached entries; it sets the
                        // cache limit below.
                        int size = entries.size();

                        long ttlMillis = TimeUtils.toMillis(prefetchService.ttl);
                        PrefetchCache prefetchCache = prefetchService.cache;
                        // Before each insert the cache is trimmed with the service's ttl in
                        // milliseconds, and the same value is stored on the job.
                        prefetchCache.trim(ttlMillis);
                        PrefetchKey prefetchKey = new PrefetchKey();
                        prefetchKey.mediaId = mediaId;
                        prefetchKey.loggingInfoToken = str2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The job is fully built, with a state flow holding incomplete options and
                        // no items, before putIfAbsent, so the insert and the check for an
                        // existing key happen in one step.
                        ReplayablePrefetchJob replayablePrefetchJob = new ReplayablePrefetchJob();
                        replayablePrefetchJob.ttlMillis = ttlMillis;
                        PrefetchOptions prefetchOptions = new PrefetchOptions(0);
                        prefetchOptions.items = EmptyList2.INSTANCE;
                        prefetchOptions.isComplete = false;
                        replayablePrefetchJob.state = StateFlowFactory.create(prefetchOptions);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Skip media that already has a prefetch job cached
                        if (prefetchCache.entries.putIfAbsent(prefetchKey, replayablePrefetchJob) != null) {
                            continue;
                        }
                        // The cache may keep max(4, size) entries and the excess is removed.
                        // Example: a batch of 2 with 7 cached entries gives max 4 and targetSize
                        // 3, so up to three entries from the filtered entry set are removed, each
                        // only if its key still maps to the same job.
                        int max = Math.max(4, size);
                        int targetSize = prefetchCache.entries.size() - max;
                        if (targetSize > 0) {
                            Iterator it = CollectionUtils3.take(FilterFactory.filterBy(prefetchCache.entries.entrySet(), 19), targetSize).iterator();
                            while (it.hasNext()) {
                                Map.Entry next = (Map.Entry)CoroutineUtils.next(it);
                                prefetchCache.entries.remove(next.getKey(), next.getValue());
                            }
                        }
                        // The coroutine runs on the service's own scope; its deferred is stored on
                        // the job before the completion callback is registered, and only newly
                        // inserted jobs reach the jobs list.
                        CoroutineScopeHolder coroutineScopeHolder = ((BaseRepository)prefetchService).scope;
                        PrefetchCoroutine prefetchCoroutine = new PrefetchCoroutine(prefetchKey, replayablePrefetchJob, prefetchService, feedKey, mediaId, str2, str3, null);
                        AdDeferred launchAsync = CollectionHelper.launchAsync(prefetchCoroutine, coroutineScopeHolder);
                        replayablePrefetchJob.deferred = launchAsync;
                        launchAsync.DBe(new CompletionCallback(5, replayablePrefetchJob, prefetchService, prefetchKey));
                        jobs.add(launchAsync);
                    }
                    // jobs is empty when every entry was already cached, and then the broadcast is
                    // not held.
                    if (!jobs.isEmpty()) {
                        // The budget comes from config and is clamped: 12000 becomes 9000, while 0
                        // or a negative value returns before goAsync, leaving the launched jobs
                        // running without holding the broadcast.
                        long totalBudgetCapMs = CoroutineUtils.getLong(MobileConfigProvider.getConfig(session, false), 36615364997554779L);
                        if (totalBudgetCapMs > 9000) { totalBudgetCapMs = 9000; } else if (totalBudgetCapMs <= 0) { return; }

                        // Keep the broadcast alive until all jobs finish or the budget runs out
                        BroadcastReceiver.PendingResult pendingResult = goAsync();
                        // The flag starts false and is shared with the timeout runnable, which
                        // also holds the pending result.
                        AtomicBoolean newAtomicBoolean = CollectionHelper.newAtomicBoolean(false);
                        Handler mainHandler = ApiRequestFactory.mainHandler();
                        ReceiverTimeout receiverTimeout = new ReceiverTimeout(pendingResult, newAtomicBoolean);
                        mainHandler.postDelayed(receiverTimeout, totalBudgetCapMs);

                        int numJobs = jobs.size();
                        // The counter starts at the job count; each job registers a
                        // CountdownCallback that holds it, the timeout runnable and the main
                        // handler.
                        AtomicInteger atomicInteger = new AtomicInteger(numJobs);

                        Iterator<_04hX> jobsIterator = jobs.iterator();
                        while (jobsIterator.hasNext()) {
                            _04hX job = jobsIterator.next();
                            job.DBe(new CountdownCallback(14, receiverTimeout, mainHandler, atomicInteger));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void doReceive(Context context, Intent intent, ReceiverPendingResult receiverPendingResult) {
        // The intent is checked before use; the count rises on every call, even when no prefetch
        // follows.
        Preconditions.checkParameterNotNull(intent);
        receiveCount++;
        prefetchInjectedMedia(intent);
    }
}
