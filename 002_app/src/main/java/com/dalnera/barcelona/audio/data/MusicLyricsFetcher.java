/*
 * Fetches lyrics for a track and deduplicates concurrent requests through three static collections
 * shared by every instance: found lyrics, track ids being fetched, and ids known to have none. A
 * caller checks the cache and the miss set, then tries to register the track as pending. The
 * caller that registers it calls MusicLyricsApiUtil, while the others poll every 50 ms until the
 * pending mark clears and then read the cache.
 */
package com.dalnera.barcelona.audio.data;

import X.CollectionFactory;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.Lyrics;
import X.PromoteContinuation;
import X.Preconditions;
import X.ResultUnwrapper;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.api.MusicLyricsApiUtil;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class MusicLyricsFetcher {
    public final UserSession session;

    /**
     * Maps track id to its Lyrics; nothing in this class removes entries.
     */
    public static final ConcurrentHashMap lyricsCache = CollectionFactory.newConcurrentHashMap();
    public static final ConcurrentHashMap.KeySetView pendingRequests = ConcurrentHashMap.newKeySet();
    /**
     * Tracks whose fetch returned null or threw a non-cancellation exception; later calls for them
     * return null at once without a request.
     */
    public static final ConcurrentHashMap.KeySetView missingLyrics = ConcurrentHashMap.newKeySet();

    public MusicLyricsFetcher(UserSession session) {
        Preconditions.checkNotNull(session);
        this.session = session;
    }

    public final Object fetchLyrics(String trackId, String audioAssetId, Continuation continuation) {
        PromoteContinuation promoteContinuation;
        int i;
        // A resumed call has the sign bit of label set, and clearing it restores the step: 1
        // resumes polling, 2 resumes after the API fetch.
        if (continuation instanceof PromoteContinuation
                && (promoteContinuation = (PromoteContinuation) continuation).kind == 7
                && ((i = promoteContinuation.label) & Integer.MIN_VALUE) != 0) {
            promoteContinuation.label = i - Integer.MIN_VALUE;
        } else {
            promoteContinuation = new PromoteContinuation(this, continuation, 7);
        }
        Object obj = promoteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object key = trackId;
        int label = promoteContinuation.label;
        boolean fetching;
        switch (label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                Object cached = lyricsCache.get(trackId);
                if (cached != null) {
                    return cached;
                }
                if (missingLyrics.contains(trackId)) {
                    return null;
                }
                // Only the caller that registers the track fetches it; others wait for that fetch.
                fetching = pendingRequests.add(trackId);
                break;
            case 1:
                key = promoteContinuation.key;
                ResultUnwrapper.throwOnFailure(obj);
                fetching = false;
                break;
            // Resuming after the API fetch: fetching stays true, so the code below takes the
            // stored result instead of calling the API again.
            case 2:
                key = promoteContinuation.key;
                fetching = true;
                break;
            default:
                throw CollectionHelpers.illegalResumeState();
        }
        if (fetching) {
            Lyrics lyrics;
            try {
                try {
                    if (label == 0) {
                        MusicLyricsApiUtil musicLyricsApiUtil = MusicLyricsApiUtil.INSTANCE;
                        UserSession userSession = this.session;
                        promoteContinuation.key = trackId;
                        promoteContinuation.label = 2;
                        obj = musicLyricsApiUtil.fetchLyrics(userSession, trackId, audioAssetId, promoteContinuation);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper.throwOnFailure(obj);
                    }
                    lyrics = (Lyrics) obj;
                    if (lyrics != null) {
                        lyricsCache.put(key, lyrics);
                    } else {
                        // A null result is recorded as a miss, so waiting callers and later calls
                        // get null without another request.
                        missingLyrics.add(key);
                    }
                } catch (Exception e) {
                    // Cancellation is rethrown rather than recorded, so a cancelled fetch does not
                    // mark the track missing, though the outer handler still clears its pending
                    // mark.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    missingLyrics.add(key);
                    lyrics = null;
                }
            } catch (Throwable t) {
                // Clearing the pending mark on every exit path is what releases waiting callers;
                // without it they would poll forever.
                pendingRequests.remove(key);
                throw t;
            }
            pendingRequests.remove(key);
            return lyrics;
        }
        // Poll until the fetch started by another caller has finished.
        while (pendingRequests.contains(key)) {
            promoteContinuation.key = key;
            promoteContinuation.label = 1;
            if (DelayHelper.delay(promoteContinuation, 50L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return lyricsCache.get(key);
    }
}
