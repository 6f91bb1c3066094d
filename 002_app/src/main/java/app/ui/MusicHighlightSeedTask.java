/*
 * Completes a pending music highlight request once its media are collected. When the media list
 * size matches the manager's slot count, it raises the stored maximum score and formats session
 * timings. It also seeds the seed media into the ads cache when the fetcher allows it, and resumes
 * the request's continuation with a list built from the seed media. On any other size it resumes
 * the continuation with null. In both branches nothing happens when no request is pending.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicHighlightSeedTask implements Runnable {
    public final List mediaList;
    public final MusicHighlightManager owner;
    public final List seedMedia;

    public MusicHighlightSeedTask(MusicHighlightManager musicHighlightManager, List list, List list2) {
        this.mediaList = list;
        this.owner = musicHighlightManager;
        this.seedMedia = list2;
    }

    @Override
    public final void run() {
        int size = this.mediaList.size();
        MusicHighlightManager musicHighlightManager = this.owner;
        ResultContinuation continuation;
        ArrayList arrayList;
        // Exactly slotCount media are required for the success path; both fewer and more resume
        // with null.
        if (size == musicHighlightManager.slotCount) {
            ScoreState scoreState = musicHighlightManager.maxScore;
            Object obj;
            float current;
            int slotCount;
            // The loop rereads the value and repeats until accept(old, new) returns true, so a
            // concurrent change leads to a retry instead of an overwrite. The new value is the
            // larger of the current score and averageScore over an empty list; for example,
            // slotCount 4 gives averageScore(empty, 5, 4).
            do {
                obj = scoreState.getValue();
                current = CollectionUtils4.asFloat(obj);
                slotCount = musicHighlightManager.slotCount;
            } while (!scoreState.accept(obj, Math.max(current, MusicHighlightManager.averageScore(EmptyList2.INSTANCE, slotCount + 1, slotCount))));
            SessionStats sessionStats = musicHighlightManager.sessionStats;
            // Timings are formatted only when start, base and end times are all other than -1.
            if (sessionStats.startTime != -1L && sessionStats.baseTime != -1L && sessionStats.endTime != -1L) {
                Set set = sessionStats.entries.entrySet();
                NullChecks.checkNotNull(set);
                List sortedEntries = IterableUtils.sortEntries(set, 17);
                AbstractMap newLinkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(sortedEntries));
                Iterator iterator = sortedEntries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    NullChecks.checkNotNullValue(entry);
                    Object key = entry.getKey();
                    NullChecks.checkNotNull(key);
                    Object value = entry.getValue();
                    NullChecks.checkNotNull(value);
                    // Each entry is stored as its count minus baseTime, in the order produced by
                    // sortEntries; for example, a count of 1500 with baseTime 1000 becomes 500.
                    MapFactory.putLong(key, newLinkedHashMap, CollectionUtils4.getCount(value) - sessionStats.baseTime);
                }
                IterableUtils.joinToString(",", newLinkedHashMap.entrySet(), new FieldFormatter(29));
            }
            HighlightRequest highlightRequest = musicHighlightManager.pendingRequest;
            if (highlightRequest == null) {
                return;
            }
            List list2 = this.seedMedia;
            BatchFetcher batchFetcher = highlightRequest.fetcher;
            // Seeding is skipped when the fetcher is disabled, and a caching failure is only
            // logged, so the continuation is still resumed.
            if (batchFetcher.isEnabled) {
                try {
                    AdsCache adsCache = AdsCache.forSession(batchFetcher.userSession);
                    for (MediaModel4 media : (List<MediaModel4>) list2) {
                        adsCache.cacheMedia(media);
                    }
                } catch (Exception e) {
                    MapFactory.logError(ConfigManager.INSTANCE, "MusicHighlightCacheSeedFailure: Failed to seed minted media in cache", e, 817905066);
                }
            }
            continuation = highlightRequest.continuation;
            // The result starts as a copy of the seed list. Each loop pass hands the iterator to
            // collectMediaIds, which has to advance it for the loop to end.
            arrayList = ListFactory2.copyOf(list2);
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                FalcoMediaUtils.collectMediaIds(arrayList, it2);
            }
        } else {
            HighlightRequest highlightRequest2 = musicHighlightManager.pendingRequest;
            if (highlightRequest2 == null) {
                return;
            }
            continuation = highlightRequest2.continuation;
            arrayList = null;
        }
        continuation.resumeWith(arrayList);
    }
}
