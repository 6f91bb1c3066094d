/*
 * Keeps playback state per session in an entries map, and forSession fetches the instance scoped
 * to a user session. Each method that touches an entry synchronizes on the map and requires the
 * stored entry to match the given session; a mismatch counts as missing. markStarted, markPaused,
 * setAudioOn, setActive and resetEntry update an entry's flags. cacheResult stores results per
 * playback event with a 2000 ms expiry and the current generation, and takeCachedResult hands each
 * one out at most once. resetEntry bumps the generation, which makes older cached results and
 * generation-tagged sample checks fail.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.signalprocessing.FOAVideoPlaybackPositionSample;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PlaybackSampleCache implements AppLifecycleListener3 {
    /**
     * Set when the user session ends, together with dropping every entry.
     */
    public boolean closed;
    /**
     * Every read and write of entries and their fields happens while holding this map's monitor.
     */
    public final LinkedHashMap entries = CollectionUtils4.newLinkedHashMap();

    public static final PlaybackSampleCache forSession(UserSession userSession) {
        return (PlaybackSampleCache) CollectionUtils4.getScopedInstance(userSession, PlaybackSampleCache.class, LambdaFactory.create(621));
    }

    public static final boolean isValidSample(FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample, PlaybackSession playbackSession) {
        // A sample is valid only with the same session key, a non-negative position, a timestamp
        // no earlier than minTimeMs and a finite rate, since NaN and infinity fail the MAX_VALUE
        // test; a playing sample also needs a positive rate, so playing at rate 0.0 is rejected
        // but paused at 0.0 passes.
        return Preconditions.areEqual(foaVideoPlaybackPositionSample.sessionKey, playbackSession.sessionKey) && foaVideoPlaybackPositionSample.positionMs >= 0L && foaVideoPlaybackPositionSample.timestampMs >= playbackSession.minTimeMs && Math.abs(foaVideoPlaybackPositionSample.playbackRate) <= Double.MAX_VALUE && (!foaVideoPlaybackPositionSample.playing || foaVideoPlaybackPositionSample.playbackRate > 0.0d);
    }

    /**
     * Returns whichever of the latest and pending samples is newest, counting only those stamped
     * after lastSampleTime; for example latest 1000, pending 1200 and lastSampleTime 1100 give the
     * pending sample, and null comes back when neither qualifies or the entry is missing.
     */
    public final FOAVideoPlaybackPositionSample findNextSample(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry == null || !SessionEntry.matches(sessionEntry, playbackSession)) {
                return null;
            }
            FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample = sessionEntry.latestSample;
            // The pending holder may be empty, in which case only the latest sample is a
            // candidate.
            PendingSample pendingSample = (PendingSample) sessionEntry.pendingSample.getValue();
            FOAVideoPlaybackPositionSample[] candidates = {foaVideoPlaybackPositionSample, pendingSample != null ? pendingSample.sample : null};
            List candidateList = new ArrayList<>();
            CollectionUtils.addAll(candidateList, candidates);
            ArrayList arrayList = CollectionUtils4.newArrayList();
            for (Object candidate : candidateList) {
                if (candidate != null && ((FOAVideoPlaybackPositionSample) candidate).timestampMs > sessionEntry.lastSampleTime) {
                    arrayList.add(candidate);
                }
            }
            Iterator it = arrayList.iterator();
            if (!it.hasNext()) {
                return null;
            }
            // Picks the sample with the latest timestamp.
            Object best = it.next();
            if (it.hasNext()) {
                long j = ((FOAVideoPlaybackPositionSample) best).timestampMs;
                do {
                    Object next = it.next();
                    long j2 = ((FOAVideoPlaybackPositionSample) next).timestampMs;
                    // Strict comparison keeps the first on a tie, so with equal timestamps the
                    // latest sample wins over the pending one.
                    if (j < j2) {
                        best = next;
                        j = j2;
                    }
                } while (it.hasNext());
            }
            return (FOAVideoPlaybackPositionSample) best;
        }
    }

    /**
     * Returns the result cached for this event only once the time j reaches the result's timeMs;
     * before that the entry stays and null is returned.
     */
    public final SampleResult takeCachedResult(PlaybackEvent playbackEvent, PlaybackSession playbackSession, long j) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry == null || !SessionEntry.matches(sessionEntry, playbackSession)) {
                return null;
            }
            java.util.Map map = sessionEntry.cachedResults;
            CachedResult cachedResult = (CachedResult) map.get(playbackEvent);
            if (cachedResult == null) {
                return null;
            }
            SampleResult sampleResult = cachedResult.result;
            // Once due, the result is removed whether or not it is returned. It is returned only
            // if the generation is unchanged, j is within expiry and j is past lastSampleTime;
            // with timeMs 5000 and expiry 7000, j 6000 returns it and j 8000 just discards it.
            if (j >= sampleResult.timeMs) {
                map.remove(playbackEvent);
                if (sessionEntry.generation == cachedResult.generation && j <= cachedResult.expiresAtMs && j > sessionEntry.lastSampleTime) {
                    return sampleResult;
                }
            }
            return null;
        }
    }

    /**
     * Null when the entry is missing or does not match; the generation rises with each resetEntry.
     */
    public final Long getGeneration(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            Long lValueOf = null;
            if (sessionEntry != null) {
                if (!SessionEntry.matches(sessionEntry, playbackSession)) {
                    sessionEntry = null;
                }
                if (sessionEntry != null) {
                    lValueOf = sessionEntry.generation;
                }
            }
            return lValueOf;
        }
    }

    /**
     * Null when the entry is missing or does not match; the revision rises with each setActive on
     * a matching entry.
     */
    public final Long getRevision(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            Long lValueOf = null;
            if (sessionEntry != null) {
                if (!SessionEntry.matches(sessionEntry, playbackSession)) {
                    sessionEntry = null;
                }
                if (sessionEntry != null) {
                    lValueOf = sessionEntry.revision;
                }
            }
            return lValueOf;
        }
    }

    /**
     * Results without a session, or for a missing, mismatched or not yet started entry, are
     * dropped.
     */
    public final void cacheResult(SampleResult sampleResult, PlaybackEvent playbackEvent) {
        PlaybackSession playbackSession = sampleResult.session;
        if (playbackSession == null) {
            return;
        }
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry == null || !SessionEntry.matches(sessionEntry, playbackSession) || !sessionEntry.started) {
                return;
            }
            boolean z = false;
            // PAUSE is not cached while already paused, and AUDIO_ON is not cached unless audio is
            // on, where a null audioOn counts as off.
            if (!(playbackEvent == PlaybackEvent.PAUSE && !sessionEntry.playing) && (playbackEvent != PlaybackEvent.AUDIO_ON || CollectionUtils4.valueOrDefault(sessionEntry.audioOn, false))) {
                z = true;
            }
            // The result must come from the entry's source id, and the digest of its source name
            // must equal the stored sourceHash.
            if (z && Preconditions.areEqual(sessionEntry.sourceId, sampleResult.sourceId)) {
                String str = sampleResult.source.name;
                Preconditions.checkIndex(str, 0);
                if (Preconditions.areEqual(sessionEntry.sourceHash, StringUtils2.digest(str, str))) {
                    java.util.Map map = sessionEntry.cachedResults;
                    // Expiry is two seconds after the result's time, for example timeMs 5000 gives
                    // 7000.
                    long expiresAtMs = sampleResult.timeMs + 2000L;
                    // Tagging the current generation lets a later resetEntry make this result
                    // unreturnable.
                    long generation = sessionEntry.generation;
                    CachedResult cachedResult = new CachedResult();
                    cachedResult.result = sampleResult;
                    cachedResult.expiresAtMs = expiresAtMs;
                    cachedResult.generation = generation;
                    // Store fence so the fields are published before the entry becomes visible.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    map.put(playbackEvent, cachedResult);
                }
            }
        }
    }

    public final void markStarted(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession)) {
                sessionEntry.started = true;
                sessionEntry.playing = true;
                // Drops any earlier PAUSE result so it is not handed out after playback starts.
                sessionEntry.cachedResults.remove(PlaybackEvent.PAUSE);
            }
        }
    }

    public final void markPaused(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession)) {
                sessionEntry.playing = false;
            }
        }
    }

    /**
     * Forgets the latest, pending and cached data and bumps the generation; lastSampleTime only
     * moves forward, so 3000 with j 2500 stays 3000.
     */
    public final void resetEntry(PlaybackSession playbackSession, long j) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry == null || !SessionEntry.matches(sessionEntry, playbackSession)) {
                return;
            }
            sessionEntry.latestSample = null;
            sessionEntry.generation++;
            sessionEntry.cachedResults.clear();
            sessionEntry.pendingSample.clear();
            sessionEntry.lastSampleTime = Math.max(sessionEntry.lastSampleTime, j);
        }
    }

    public final void setAudioOn(PlaybackSession playbackSession, boolean z) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession)) {
                // Only an on-to-off change discards the cached AUDIO_ON result; other changes keep
                // it.
                if (BooleanUtils.isTrue(sessionEntry.audioOn) && !z) {
                    sessionEntry.cachedResults.remove(PlaybackEvent.AUDIO_ON);
                }
                sessionEntry.audioOn = z;
            }
        }
    }

    /**
     * Looks the entry up directly by session key; every call on a matching entry bumps the
     * revision, even if the active flag does not change.
     */
    public final void setActive(PlaybackSession playbackSession, boolean z) {
        synchronized (entries) {
            String str = playbackSession.sessionKey;
            SessionEntry sessionEntry = (SessionEntry) entries.get(str);
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession)) {
                sessionEntry.revision++;
            }
            SessionEntry sessionEntry2 = (SessionEntry) entries.get(str);
            if (sessionEntry2 != null && SessionEntry.matches(sessionEntry2, playbackSession)) {
                sessionEntry2.active = z;
                // Deactivating also discards cached results and the pending sample.
                if (!z) {
                    sessionEntry2.cachedResults.clear();
                    sessionEntry2.pendingSample.clear();
                }
            }
        }
    }

    public final boolean isNewerSample(FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample, PlaybackSession playbackSession, long j) {
        // The validity check uses only the sample and session, so it runs before taking the lock.
        if (!isValidSample(foaVideoPlaybackPositionSample, playbackSession)) {
            return false;
        }
        boolean z = false;
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            // The caller's j must equal the entry's current generation, as from getGeneration, and
            // the sample must be newer than lastSampleTime.
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession) && sessionEntry.generation == j && foaVideoPlaybackPositionSample.timestampMs > sessionEntry.lastSampleTime) {
                z = true;
            }
        }
        return z;
    }

    public final boolean isReady(PlaybackSession playbackSession) {
        synchronized (entries) {
            SessionEntry sessionEntry = (SessionEntry) Collector.getEntryByKey(playbackSession, entries);
            // True only for a matching entry that markStarted has marked started.
            return sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession) && sessionEntry.started;
        }
    }

    @Override
    public final void onSessionWillEnd() {
        synchronized (entries) {
            closed = true;
            // After this, every lookup finds nothing, so the query methods return null or false
            // and the update methods do nothing.
            entries.clear();
        }
    }
}
