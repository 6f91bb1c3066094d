/*
 * Keeps a per-session user personalization profile in memory and in a persistent key-value cache,
 * and refreshes it from a pluggable fetcher no more often than a configurable number of hours.
 * refreshProfile runs under an AsyncMutex and reads the cache map. When memory is empty it
 * rebuilds cachedProfile from that map, and it returns early while the stored last_fetch_time_ms
 * is younger than the TTL. Otherwise it invokes the fetcher and, unless the session is ending,
 * publishes the new profile and persists it through writeProfileToCache. The three suspending
 * methods are hand-built state machines that store a label on their continuation and resume at the
 * matching step. onSessionWillEnd marks the session ended, drops the in-memory profile and cancels
 * the scope.
 */
package com.dalnera.video.personalization;

import X.AsyncMutex;
import X.CacheEditor;
import X.CacheStorage;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DataStream;
import X.FlowCollect;
import X.Logger;
import X.ManagerInterface;
import X.ProfileContinuation;
import X.RefreshContinuation;
import X.ResultUtils;
import X.ScopeUtils;
import X.SuspendContinuation;
import X.SuspendMarker;
import X.TimeUtils;
import X.UserPersonalizationProfile;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class IgUserPersonalizationDataProvider implements ManagerInterface {
    public static final IgUserPersonalizationDataProvider$Companion Companion = new IgUserPersonalizationDataProvider$Companion(0);
    /**
     * Persistent store for the four metric keys plus last_fetch_time_ms. It is written through an
     * editor whose commit may suspend, and read as a stream whose first emitted map is used.
     */
    public CacheStorage cacheStorage;
    /**
     * Yields the current time in milliseconds as a long. It both stamps cache writes and measures
     * cache age, so both sides share one time base.
     */
    public Function0 clock;
    public Function0 isEnabled;
    /**
     * Cache lifetime in hours, converted to milliseconds on every refresh. A value of 0 or less
     * makes every cached profile count as stale, because elapsed can never be below it.
     */
    public Function0 cacheTtlHours;
    /**
     * Invoked with only the continuation. Its result is cast to UserPersonalizationProfile, and
     * null means there is nothing to publish or store.
     */
    public Function1 fetcher;
    public CoroutineScopeHolder scope;
    /**
     * Held for the whole of refreshProfile, so the read, fetch and write steps of one refresh do
     * not interleave with another's.
     */
    public AsyncMutex mutex;
    /**
     * Volatile because onSessionWillEnd clears it outside the mutex while a refresh may be setting
     * it.
     */
    public volatile UserPersonalizationProfile cachedProfile;
    /**
     * Once set, a refresh whose fetch completes afterwards discards the result instead of
     * publishing and caching it.
     */
    public volatile boolean sessionEnded;

    /**
     * Writes each profile metric under its own key, then stamps last_fetch_time_ms with the clock
     * and commits. An IOException from the commit is logged and swallowed, whether it is thrown on
     * the first call or delivered on resume, so callers get Unit rather than that exception; other
     * exceptions propagate.
     */
    public static final Object writeProfileToCache(IgUserPersonalizationDataProvider provider, UserPersonalizationProfile profile, SuspendContinuation completion) {
        int matches;
        // A resume is recognised by tag 36 plus the high label bit, which is cleared before
        // dispatch. Anything else starts a new continuation.
        if (completion instanceof ProfileContinuation) {
            int tag = ((ProfileContinuation) completion).$t;
            matches = 1;
            if (tag != 36) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ProfileContinuation continuation;
        resolve: {
            if (matches != 0) {
                continuation = (ProfileContinuation) completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new ProfileContinuation(provider, completion, 36);
        }
        Object result = continuation.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = continuation.label;
        done: {
            IOException error;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ResultUtils.throwOnFailure(result);
                    break done;
                } catch (IOException e) {
                    error = e;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                CacheEditor editor = provider.cacheStorage.edit();
                Number watchSecPerStream = profile.watchSecPerStream;
                // A null metric removes its key instead of writing a default. A later cache read
                // then yields null for that metric, matching the fetch side, where absent fields
                // are null, and no value left from an earlier profile survives.
                if (watchSecPerStream == null) {
                    editor.remove("ig_live_watch_sec_per_stream");
                } else {
                    editor.putInt("ig_live_watch_sec_per_stream", watchSecPerStream.intValue());
                }
                Number streamNextDayBps = profile.streamNextDayBps;
                if (streamNextDayBps == null) {
                    editor.remove("ig_live_stream_next_day_bps");
                } else {
                    editor.putInt("ig_live_stream_next_day_bps", streamNextDayBps.intValue());
                }
                Number interactPerStreamBps = profile.interactPerStreamBps;
                if (interactPerStreamBps == null) {
                    editor.remove("ig_live_interact_per_stream_bps");
                } else {
                    editor.putInt("ig_live_interact_per_stream_bps", interactPerStreamBps.intValue());
                }
                Number realtimeInteractPerStreamBps = profile.realtimeInteractPerStreamBps;
                if (realtimeInteractPerStreamBps == null) {
                    editor.remove("ig_live_realtime_interact_per_stream_bps");
                } else {
                    editor.putInt("ig_live_realtime_interact_per_stream_bps", realtimeInteractPerStreamBps.intValue());
                }
                // The timestamp is taken when the cache is written, so the TTL in refreshProfile
                // counts from this moment.
                editor.putLong("last_fetch_time_ms", TimeUtils.invokeLong(provider.clock));
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Setting label 1 before commit means a suspended commit resumes into the
                    // label 1 branch, which only checks the delivered result for failure.
                    continuation.label = 1;
                    if (editor.commit(continuation) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (IOException e) {
                    error = e;
                }
            }
            Logger.logException("IgUserPersonalizationDataProvider", "Failed to cache the user personalization profile", error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the first map emitted by the cache's data stream, suspending while it waits. An
     * IOException is logged and turned into null, which refreshProfile treats like an empty cache
     * by returning without fetching.
     */
    public static final Object readProfileFromCache(IgUserPersonalizationDataProvider provider, SuspendContinuation completion) {
        int matches;
        if (completion instanceof ProfileContinuation) {
            int tag = ((ProfileContinuation) completion).$t;
            matches = 1;
            if (tag != 35) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ProfileContinuation continuation;
        resolve: {
            if (matches != 0) {
                continuation = (ProfileContinuation) completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new ProfileContinuation(provider, completion, 35);
        }
        Object result = continuation.storedResult;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = continuation.label;
        IOException error;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (IOException e) {
                error = e;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Only the first emission is taken; later changes to the stream are not observed
                // by this call.
                DataStream data = provider.cacheStorage.getData();
                continuation.label = 1;
                Object first = FlowCollect.first(continuation, data);
                if (first == suspended) {
                    return suspended;
                }
                return first;
            } catch (IOException e) {
                error = e;
            }
        }
        Logger.logException("IgUserPersonalizationDataProvider", "Failed to read the user personalization profile", error);
        return null;
    }

    // Resumable state machine: 1 = lock taken, 2 = cache read, 3 = profile fetched, 4 = cache written.
    public final Object refreshProfile(SuspendContinuation completion) {
        try {
            int matches;
            if (completion instanceof RefreshContinuation) {
                int tag = ((RefreshContinuation) completion).$t;
                matches = 1;
                if (tag != 18) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            RefreshContinuation continuation;
            resolve: {
                if (matches != 0) {
                    continuation = (RefreshContinuation) completion;
                    int flags = continuation.label;
                    // Tag 18 plus the high label bit identify a resume into this method. Any other
                    // completion starts a new run at label 0, which takes the lock.
                    if ((flags & 0x80000000) != 0) {
                        continuation.label = flags - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                continuation = new RefreshContinuation(this, completion, 18);
            }
            Object result = continuation.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int label = continuation.label;
            AsyncMutex lock;
            Throwable error;
            failed: {
                written: {
                    fetched: {
                        read: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                throw CoroutineUtils.illegalResumeState();
                                            }
                                            lock = (AsyncMutex) continuation.savedState;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break written;
                                            } catch (Throwable t) {
                                                error = t;
                                                break failed;
                                            }
                                        }
                                        lock = (AsyncMutex) continuation.savedState;
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                            break fetched;
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                    }
                                    lock = (AsyncMutex) continuation.savedState;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break read;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                }
                                lock = (AsyncMutex) continuation.savedState;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // The mutex is kept in savedState before each suspension so that
                                // the resumed frame can still unlock it. lock may itself suspend
                                // until another refresh releases the mutex.
                                lock = this.mutex;
                                continuation.savedState = lock;
                                continuation.label = 1;
                                if (lock.lock(null, continuation) == suspended) {
                                    return suspended;
                                }
                            }
                            Unit unit;
                            try {
                                // When the feature is disabled, the in-memory profile is cleared
                                // and the method returns without touching the cache or the
                                // fetcher.
                                if (TimeUtils.invokeBoolean(isEnabled)) {
                                    continuation.savedState = lock;
                                    continuation.label = 2;
                                    result = readProfileFromCache(this, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break read;
                                }
                                cachedProfile = null;
                                unit = Unit.INSTANCE;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            lock.unlock(null);
                            return unit;
                        }
                        Unit unit;
                        noCache: {
                            Unit freshUnit;
                            fresh: {
                                try {
                                    Map map = (Map) result;
                                    // A null map, from an empty store or a failed read, ends the
                                    // refresh without fetching.
                                    if (map == null) {
                                        unit = Unit.INSTANCE;
                                        break noCache;
                                    }
                                    Object lastFetchValue = map.get("last_fetch_time_ms");
                                    Number lastFetchTime;
                                    // A timestamp stored as anything other than a Long is treated
                                    // as missing, which forces a fetch.
                                    if (lastFetchValue instanceof Long) {
                                        lastFetchTime = (Long) lastFetchValue;
                                    } else {
                                        lastFetchTime = null;
                                    }
                                    needsFetch: {
                                        // Rebuilding from the cache happens only while memory is
                                        // empty and a timestamp exists, so an existing in-memory
                                        // profile is not replaced here. Any metric stored as
                                        // something other than an Integer becomes null in the
                                        // rebuilt profile.
                                        if (cachedProfile == null) {
                                            if (lastFetchTime == null) {
                                                break needsFetch;
                                            }
                                            Object watchValue = map.get("ig_live_watch_sec_per_stream");
                                            Integer watchSecPerStream = watchValue instanceof Integer ? (Integer) watchValue : null;
                                            Object nextDayValue = map.get("ig_live_stream_next_day_bps");
                                            Integer streamNextDayBps = nextDayValue instanceof Integer ? (Integer) nextDayValue : null;
                                            Object interactValue = map.get("ig_live_interact_per_stream_bps");
                                            Integer interactPerStreamBps = interactValue instanceof Integer ? (Integer) interactValue : null;
                                            Object realtimeValue = map.get("ig_live_realtime_interact_per_stream_bps");
                                            Integer realtimeInteractPerStreamBps = realtimeValue instanceof Integer ? (Integer) realtimeValue : null;
                                            UserPersonalizationProfile profile = new UserPersonalizationProfile();
                                            profile.watchSecPerStream = watchSecPerStream;
                                            profile.streamNextDayBps = streamNextDayBps;
                                            profile.interactPerStreamBps = interactPerStreamBps;
                                            profile.realtimeInteractPerStreamBps = realtimeInteractPerStreamBps;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            cachedProfile = profile;
                                        } else if (lastFetchTime == null) {
                                            break needsFetch;
                                        }
                                        long lastFetchMs = lastFetchTime.longValue();
                                        // The cache is fresh when 0 <= now - lastFetch < ttl. With
                                        // a 24 hour TTL, ttlMs is 86,400,000. A stamp of 1,000,000
                                        // and a clock of 50,000,000 give an elapsed of 49,000,000,
                                        // so the fetch is skipped. A clock behind the stamp gives
                                        // a negative elapsed and forces a fetch.
                                        long ttlMs = TimeUnit.HOURS.toMillis(TimeUtils.invokeLong(cacheTtlHours));
                                        long elapsed = TimeUtils.invokeLong(clock) - lastFetchMs;
                                        if (0L <= elapsed && elapsed < ttlMs) {
                                            freshUnit = Unit.INSTANCE;
                                            break fresh;
                                        }
                                    }
                                    // Stale or missing timestamps fall through to here. The
                                    // fetcher runs while the mutex is still held, so other
                                    // refreshes wait for it.
                                    Function1 function = fetcher;
                                    continuation.savedState = lock;
                                    continuation.label = 3;
                                    result = function.invoke(continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break fetched;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                            }
                            lock.unlock(null);
                            return freshUnit;
                        }
                        lock.unlock(null);
                        return unit;
                    }
                    Unit unit;
                    noProfile: {
                        Unit endedUnit;
                        try {
                            UserPersonalizationProfile fetchedProfile = (UserPersonalizationProfile) result;
                            // A null fetch result leaves both cachedProfile and the persistent
                            // cache unchanged.
                            if (fetchedProfile == null) {
                                unit = Unit.INSTANCE;
                                break noProfile;
                            }
                            // This is checked after the fetch because onSessionWillEnd can run
                            // while the fetch is suspended. In that case the fetched profile is
                            // dropped and nothing is written.
                            if (!sessionEnded) {
                                cachedProfile = fetchedProfile;
                                continuation.savedState = lock;
                                continuation.label = 4;
                                if (writeProfileToCache(this, fetchedProfile, continuation) == suspended) {
                                    return suspended;
                                }
                                break written;
                            }
                            endedUnit = Unit.INSTANCE;
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        lock.unlock(null);
                        return endedUnit;
                    }
                    lock.unlock(null);
                    return unit;
                }
                Unit unit;
                try {
                    // Reached after writeProfileToCache finishes. IOExceptions from the write were
                    // already logged there, so this path only releases the lock.
                    unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                lock.unlock(null);
                return unit;
            }
            // A throwable caught inside the state machine releases the mutex before it is
            // rethrown, so a failed refresh does not block the next one.
            lock.unlock(null);
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged. sneakyThrow lets checked exceptions pass out
            // of this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSessionWillEnd() {
        // Setting the flag makes any refresh whose fetch completes later skip publishing and
        // caching. Clearing cachedProfile drops what readers would otherwise still see.
        sessionEnded = true;
        cachedProfile = null;
        ScopeUtils.cancel(null, scope);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked because of erasure, so the throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
