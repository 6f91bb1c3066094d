/*
 * Tracks one active playback session per user session and turns player callbacks into validated
 * position samples for an event sink. startSession always first ends any current session, then
 * builds a PlaybackSession and registers an entry for it in the per-user SessionStore, whose map
 * lock guards every entry read and write here. Callbacks carrying a session key act only when the
 * key matches the active session. They build a sample from the player snapshot, and dispatchSample
 * checks identity, store generation, position, time and rate before invoking the sink. A session
 * that autostarts or is flagged waits in pendingStartSession until a valid progress sample claims
 * it and emits PLAY. finishSession optionally sends a last sample, then clears all per-session
 * state and removes the store entry.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.signalprocessing.FOAVideoPlaybackPositionSample;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class VideoPlaybackTracker implements PlaybackListener {
    /**
     * Session that callbacks act on; it is compared by reference, so work begun for an older
     * session is dropped once another replaces it.
     */
    public volatile PlaybackSession activeSession;
    /**
     * Holds the active session while its start is still unreported; onPlaybackProgress swaps it to
     * null when it emits PLAY.
     */
    public final AtomicReference pendingStartSession;
    /**
     * Latest sample the store judged newer; finishSession and onSeek fall back to it when the
     * store has no next sample.
     */
    public volatile FOAVideoPlaybackPositionSample lastSample;
    /**
     * Null until the first volume change after a session starts, then whether the last volume was
     * positive; finishSession resets it to null.
     */
    public Boolean audible;
    /**
     * Incremented before each use, so the first session id is 1.
     */
    public final AtomicLong sessionIdCounter;
    public final SessionStore sessionStore;
    public final UserSession userSession;
    /**
     * Receives each accepted sample as an EventPayload together with the user session.
     */
    public final SuspendFunction2 eventSink;
    /**
     * Set only when the handler flag is on; finishSession releases and clears it.
     */
    public PlaybackHandlerHolder playbackHandler;

    public VideoPlaybackTracker(final UserSession userSession) {
        final VideoPlaybackLogger instance = VideoPlaybackLogger.INSTANCE;
        final DispatchingEventSink eventSink = new DispatchingEventSink(instance, 22);
        this.userSession = userSession;
        this.eventSink = eventSink;
        this.sessionIdCounter = new AtomicLong();
        this.sessionStore = SessionStore.getForSession(userSession);
        this.pendingStartSession = new AtomicReference<>();
    }

    /**
     * Ends any current session with FINISH before any check, so a rejected start still leaves no
     * active session.
     */
    public final void startSession(final MediaItem9 mediaItem, final LongBooleanPair longBooleanPair, final String s, final boolean b) {
        finishSession(null, this, Constants2.FINISH);
        final VideoPlaybackLogger instance = VideoPlaybackLogger.INSTANCE;
        final UserSession userSession = this.userSession;
        if (!instance.isSessionEligible(userSession)) {
            return;
        }
        final String mediaId = mediaItem.mediaId;
        if (mediaId == null || StringUtils2.isBlank(mediaId)) {
            return;
        }
        final String sourceId = mediaItem.sourceId;
        if (sourceId == null || StringUtils2.isBlank(sourceId)) {
            return;
        }
        boolean autoStart;
        // When a pair is given, its flag overrides the item's own autoStart.
        if (longBooleanPair != null) {
            autoStart = longBooleanPair.flag;
        } else {
            autoStart = mediaItem.autoStart;
        }
        // The id is taken before the validity check, so an invalid session still uses up an id.
        final long incrementAndGet = this.sessionIdCounter.incrementAndGet();
        final long now = VideoPlaybackLogger.CLOCK.now();
        Long resumePositionMs;
        // A resume position is only kept for auto-started items with a positive value
        if (!autoStart || longBooleanPair == null || (resumePositionMs = longBooleanPair.value) == null || resumePositionMs.longValue() <= 0L) {
            // For example, a pair (value 5000, flag true) keeps 5000, while (5000, false) or (0,
            // true) yields null.
            resumePositionMs = null;
        }
        final PlaybackSession playbackSession = new PlaybackSession();
        playbackSession.mediaId = mediaId;
        playbackSession.sourceId = sourceId;
        playbackSession.sessionKey = s;
        playbackSession.id = incrementAndGet;
        playbackSession.startTime = now;
        playbackSession.autoStart = autoStart;
        playbackSession.resumePositionMs = resumePositionMs;
        // A write to a volatile field after the plain stores above, so under the Java memory model
        // those stores are ordered before the session is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (playbackSession.isValid()) {
            // Only autostarting or flagged sessions wait for a progress sample to report PLAY;
            // others report it from onPlaybackStarted.
            if (b || autoStart) {
                this.pendingStartSession.set(playbackSession);
            }
            // If eligibility fails here, the session still becomes active below but gets no store
            // entry.
            if (instance.isSessionEligible(userSession)) {
                final SessionStore forSession = SessionStore.getForSession(userSession);
                final String userId = LoggerProvider.forSession(userSession).getUserId();
                if (playbackSession.isValid()) {
                    final String sessionMediaId = playbackSession.mediaId;
                    final String combine = StringUtils2.combine(sessionMediaId, sessionMediaId);
                    final EventChannel eventChannel = new EventChannel<>();
                    final HashMap cache = ModelHelpers.newHashMap();
                    final SessionEntry sessionEntry = new SessionEntry();
                    sessionEntry.session = playbackSession;
                    sessionEntry.mediaKey = combine;
                    sessionEntry.userId = userId;
                    // A fresh entry starts unreported with zero total time and generation 0;
                    // lastWallClockMs at Long.MIN_VALUE lets any first pending sample pass
                    // dispatchSample's wall-clock check.
                    sessionEntry.awaitingPauseSample = false;
                    sessionEntry.reported = false;
                    sessionEntry.totalMs = 0L;
                    sessionEntry.pendingSample = null;
                    sessionEntry.generation = 0L;
                    sessionEntry.lastWallClockMs = Long.MIN_VALUE;
                    sessionEntry.playing = false;
                    sessionEntry.lastEvent = null;
                    sessionEntry.eventChannel = eventChannel;
                    sessionEntry.cache = cache;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final LinkedHashMap entries = forSession.entries;
                    // Insertion and eviction run under the entries map lock, the same lock
                    // dispatchSample, onSeek and finishSession take.
                    synchronized (entries) {
                        if (!forSession.closed) {
                            // Entries are keyed by session key, so a new session with the same key
                            // replaces the older entry; finishSession only removes an entry still
                            // holding its own session.
                            entries.put(playbackSession.sessionKey, sessionEntry);
                            // Keep the store bounded by evicting the oldest entry
                            if (entries.size() > 128) {
                                ModelFactories.removeFirstKey(entries);
                            }
                        }
                    }
                }
            }
            // Set after the store entry is put, so callbacks that see this session can find its
            // entry.
            this.activeSession = playbackSession;
            if (instance.isPlaybackHandlerEnabled(userSession)) {
                // The holder is fetched or created per user session and activated on its handler;
                // finishSession posts the matching release to the same handler.
                final PlaybackHandlerHolder playbackHandler = (PlaybackHandlerHolder) ComposerUtils.getOrCreate(userSession, PlaybackHandlerHolder.class, new IndexedSupplierB(userSession, 131));
                playbackHandler.handler.post(new ActivateRunnable(playbackHandler));
                this.playbackHandler = playbackHandler;
            }
        }
    }

    /**
     * Builds a sample from a snapshot and dispatches it as the newest. playing is true only for
     * PLAY while playWhenReady is set and not suppressed, so every other event reports a stopped
     * sample. The override n2 wins over the snapshot position, and an absolute position wins over
     * the plain one. For example, STOP with override 4200 and 0 buffered yields position 4200,
     * bufferedMs null, playing false.
     */
    private final boolean emitSample(final PlaybackSnapshot2 playbackSnapshot, final PlaybackSession playbackSession, final Integer n, final Long n2, final long n3) {
        final boolean playing = n == Constants2.PLAY && playbackSnapshot.isPlayWhenReady && !playbackSnapshot.isSuppressed;
        final long positionMs = (n2 != null) ? n2.longValue() : ((playbackSnapshot.hasAbsolutePosition() ? playbackSnapshot.absolutePositionMs : playbackSnapshot.positionMs));
        final long wallClockMs = playbackSnapshot.wallClockMs;
        final String sessionKey = playbackSession.sessionKey;
        final double playbackRate = playbackSnapshot.playbackRate;
        final long bufferedMs = playbackSnapshot.bufferedMs;
        final Long boxedBufferedMs = bufferedMs;
        final Long positiveLong = bufferedMs <= 0L ? null : boxedBufferedMs;
        final FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample = new FOAVideoPlaybackPositionSample(null, null, positiveLong, null, null, sessionKey, null, null, playbackRate, positionMs, wallClockMs, playing);
        return this.dispatchSample(foaVideoPlaybackPositionSample, playbackSession, n, null, n3, true);
    }

    /**
     * Validates a sample and forwards it to the sink, returning true only if the sink was invoked.
     * The session must still be active and the store's generation must equal n3, so a sample
     * computed before a reset or for a replaced session is dropped.
     */
    private final boolean dispatchSample(final FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample, final PlaybackSession playbackSession, final Integer n, final Long n2, final long n3, final boolean b) {
        if (this.activeSession != playbackSession) {
            return false;
        }
        final SessionStore sessionStore = this.sessionStore;
        final Long generation = sessionStore.getGeneration(playbackSession);
        if (generation == null || generation.longValue() != n3) {
            return false;
        }
        final VideoPlaybackLogger instance = VideoPlaybackLogger.INSTANCE;
        final UserSession userSession = this.userSession;
        // Rejects negative positions and samples stamped before the session began, e.g. startTime
        // 1000 with wallClockMs 900.
        if (!instance.isSessionEligible(userSession) || foaVideoPlaybackPositionSample.positionMs < 0L || foaVideoPlaybackPositionSample.wallClockMs < playbackSession.startTime) {
            return false;
        }
        final double playbackRate = foaVideoPlaybackPositionSample.playbackRate;
        // The abs-versus-MAX_VALUE test is false for NaN and infinity, so such rates are dropped;
        // a playing sample also needs a positive rate.
        if (!(Math.abs(playbackRate) <= Double.MAX_VALUE) || (foaVideoPlaybackPositionSample.playing && playbackRate <= 0.0)) {
            return false;
        }
        // PLAY, STOP, AUDIO and END must be newer than what the store has seen; other events such
        // as SEEK, RESUME and PROGRESS skip this ordering check.
        if ((n == Constants2.PLAY || n == Constants2.STOP || n == Constants2.AUDIO || n == Constants2.END) && !sessionStore.isNewerSample(foaVideoPlaybackPositionSample, playbackSession, n3)) {
            return false;
        }
        // A stopped sample on a stop-like event may become the entry's pending sample, decided
        // under the map lock.
        if (n == Constants2.STOP || n == Constants2.AUDIO || n == Constants2.END) {
            final boolean playing = foaVideoPlaybackPositionSample.playing;
            if (!playing && SessionStore.isPendingSampleEligible(foaVideoPlaybackPositionSample, playbackSession)) {
                final LinkedHashMap entries = sessionStore.entries;
                synchronized (entries) {
                    final SessionEntry sessionEntry = CommonUtilsKt.findEntry(playbackSession, entries);
                    // Only an entry holding this session, awaiting a pause sample and on the same
                    // generation takes it.
                    if (sessionEntry != null && SessionEntry.matches(sessionEntry, playbackSession) && sessionEntry.awaitingPauseSample && sessionEntry.generation == n3) {
                        final long wallClockMs = foaVideoPlaybackPositionSample.wallClockMs;
                        // The wall clock must pass the entry's last one and not precede an
                        // existing pending sample; with none pending, -1 is compared, so any
                        // non-negative wall clock passes.
                        if (wallClockMs > sessionEntry.lastWallClockMs) {
                            final FOAVideoPlaybackPositionSample pendingSample = sessionEntry.pendingSample;
                            final long pendingWallClockMs = (pendingSample != null) ? pendingSample.wallClockMs : -1L;
                            if (pendingWallClockMs <= wallClockMs) {
                                sessionEntry.pendingSample = foaVideoPlaybackPositionSample;
                                sessionEntry.playing = playing;
                            }
                        }
                    }
                }
            }
        }
        // Only a sample the store judges newer replaces lastSample; dispatch continues either way.
        if (sessionStore.isNewerSample(foaVideoPlaybackPositionSample, playbackSession, n3)) {
            this.lastSample = foaVideoPlaybackPositionSample;
        }
        final SuspendFunction2 eventSink = this.eventSink;
        final LinkedHashMap entries2 = sessionStore.entries;
        String userId;
        // The user id stays null if the entry is gone or now belongs to another session.
        synchronized (entries2) {
            final SessionEntry sessionEntry2 = CommonUtilsKt.findEntry(playbackSession, entries2);
            userId = null;
            if (sessionEntry2 != null && SessionEntry.matches(sessionEntry2, playbackSession)) {
                userId = sessionEntry2.userId;
            }
        }
        final EventPayload eventPayload = new EventPayload();
        eventPayload.session = playbackSession;
        eventPayload.sample = foaVideoPlaybackPositionSample;
        eventPayload.eventType = n;
        eventPayload.generation = n3;
        eventPayload.seekFromMs = n2;
        eventPayload.userId = userId;
        // emitSample and onSeek always pass true here, while finishSession passes the store's own
        // verdict.
        eventPayload.newest = b;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventSink.invoke(userSession, eventPayload);
        return true;
    }

    /**
     * Ends the tracker's active session and does nothing if none is active. When fallback is
     * enabled it first sends one last sample tagged n, then clears per-session state and removes
     * the store entry.
     */
    public static final void finishSession(final PlaybackSnapshot2 playbackSnapshot, final VideoPlaybackTracker videoPlaybackTracker, final Integer n) {
        final PlaybackSession activeSession = videoPlaybackTracker.activeSession;
        if (activeSession == null) {
            return;
        }
        // The labeled block lets the sample search give up with break while the cleanup after it
        // still runs.
        emit:
        {
            if (VideoPlaybackLogger.INSTANCE.isFallbackEnabled(videoPlaybackTracker.userSession)) {
                final SessionStore sessionStore = videoPlaybackTracker.sessionStore;
                final Long generation = sessionStore.getGeneration(activeSession);
                FOAVideoPlaybackPositionSample sample = null;
                // A snapshot sample is kept only if it passes dispatchSample's position,
                // start-time and rate checks; a snapshot at position -1, for instance, is
                // discarded.
                if (playbackSnapshot != null) {
                    long positionMs;
                    if (playbackSnapshot.hasAbsolutePosition()) {
                        positionMs = playbackSnapshot.absolutePositionMs;
                    }
                    else {
                        positionMs = playbackSnapshot.positionMs;
                    }
                    final long wallClockMs = playbackSnapshot.wallClockMs;
                    final String sessionKey = activeSession.sessionKey;
                    final double playbackRate = playbackSnapshot.playbackRate;
                    final boolean playing = playbackSnapshot.isPlayWhenReady && !playbackSnapshot.isSuppressed;
                    final long bufferedMs = playbackSnapshot.bufferedMs;
                    final Long boxedBufferedMs = bufferedMs;
                    final Long positiveLong = bufferedMs > 0L ? boxedBufferedMs : null;
                    sample = new FOAVideoPlaybackPositionSample(null, null, positiveLong, null, null, sessionKey, null, null, playbackRate, positionMs, wallClockMs, playing);
                    if (sample.positionMs < 0L || sample.wallClockMs < activeSession.startTime || !(Math.abs(sample.playbackRate) <= Double.MAX_VALUE) || (sample.playing && !(sample.playbackRate > 0.0))) {
                        sample = null;
                    }
                }
                // Fallback order is the snapshot sample, then the store's next sample, then
                // lastSample; with none, the final emit is skipped.
                final FOAVideoPlaybackPositionSample nextSample = sessionStore.findNextSample(activeSession);
                if (sample == null) {
                    if (nextSample == null) {
                        sample = videoPlaybackTracker.lastSample;
                        if (sample == null) {
                            break emit;
                        }
                    }
                    else {
                        sample = nextSample;
                    }
                }
                // This emit must come before activeSession is cleared below, since dispatchSample
                // drops samples for a session that is no longer active.
                if (generation != null) {
                    final long longValue = generation.longValue();
                    videoPlaybackTracker.dispatchSample(sample, activeSession, n, null, longValue, sessionStore.isNewerSample(sample, activeSession, longValue));
                }
            }
        }
        // Cleanup runs whether or not a final sample was sent.
        videoPlaybackTracker.activeSession = null;
        videoPlaybackTracker.pendingStartSession.set(null);
        videoPlaybackTracker.lastSample = null;
        videoPlaybackTracker.audible = null;
        final PlaybackHandlerHolder playbackHandler = videoPlaybackTracker.playbackHandler;
        if (playbackHandler != null) {
            playbackHandler.handler.post(new ReleaseRunnable(playbackHandler));
        }
        videoPlaybackTracker.playbackHandler = null;
        final LinkedHashMap entries = videoPlaybackTracker.sessionStore.entries;
        synchronized (entries) {
            final String sessionKey = activeSession.sessionKey;
            final SessionEntry sessionEntry = (SessionEntry) entries.get(sessionKey);
            // Removes the entry only if it still holds this session, so a newer session that
            // reused the key keeps its entry.
            if (Preconditions.areEqual((sessionEntry != null) ? sessionEntry.session : null, activeSession)) {
                entries.remove(sessionKey);
            }
        }
    }

    /**
     * Reports the delayed PLAY for a session awaiting its first sample. The pending session must
     * be the active one with key s, and the snapshot needs a non-negative position, a wall clock
     * at or after the start and a finite rate.
     */
    public final void onPlaybackProgress(final PlaybackSnapshot2 playbackSnapshot, final String s) {
        final AtomicReference pendingStartSession = this.pendingStartSession;
        final PlaybackSession playbackSession = (PlaybackSession) pendingStartSession.get();
        if (playbackSession == null || playbackSession != this.activeSession || playbackSnapshot == null || !Preconditions.areEqual(playbackSession.sessionKey, s)) {
            return;
        }
        final long wallClockMs = playbackSnapshot.wallClockMs;
        long n;
        if (playbackSnapshot.hasAbsolutePosition()) {
            n = playbackSnapshot.absolutePositionMs;
        }
        else {
            n = playbackSnapshot.positionMs;
        }
        if (wallClockMs < playbackSession.startTime || n < 0L) {
            return;
        }
        final float playbackRate = playbackSnapshot.playbackRate;
        if (!(Math.abs(playbackRate) <= Float.MAX_VALUE)) {
            return;
        }
        final boolean playWhenReady = playbackSnapshot.isPlayWhenReady;
        // A sample that claims to be playing at a non-positive rate is not a real start
        if (playWhenReady && !playbackSnapshot.isSuppressed && playbackRate <= 0.0f) {
            return;
        }
        final SessionStore sessionStore = this.sessionStore;
        final Long generation = sessionStore.getGeneration(playbackSession);
        if (generation != null) {
            final long longValue = generation.longValue();
            // Swapping pendingStartSession away from this session claims the start; only on
            // success is the session marked started and PLAY emitted.
            if (AtomicSwap.compareAndSwap(playbackSession, null, pendingStartSession)) {
                sessionStore.markStarted(playbackSession);
                // A start seen while paused or suppressed also marks the session paused, and its
                // PLAY sample then reports not playing.
                if (!playWhenReady || playbackSnapshot.isSuppressed) {
                    sessionStore.markPaused(playbackSession);
                }
                if (!this.emitSample(playbackSnapshot, playbackSession, Constants2.PLAY, null, longValue) && this.activeSession == playbackSession) {
                    // If the dispatch failed while the session is still active, the pending value
                    // is swapped back so a later progress callback can retry.
                    AtomicSwap.compareAndSwap(null, playbackSession, pendingStartSession);
                }
            }
        }
    }

    /**
     * Emits event n only when the key names the active session, the user session is eligible and a
     * generation exists; the result is ignored.
     */
    private final void reportIfActive(final PlaybackSnapshot2 playbackSnapshot, final Integer n, final String anObject) {
        if (playbackSnapshot == null || anObject == null) {
            return;
        }
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession != null && anObject.equals(activeSession.sessionKey) && VideoPlaybackLogger.INSTANCE.isSessionEligible(this.userSession)) {
            final Long generation = this.sessionStore.getGeneration(activeSession);
            if (generation != null) {
                this.emitSample(playbackSnapshot, activeSession, n, null, generation.longValue());
            }
        }
    }

    @Override
    public final void onPlaybackCompleted(final PlaybackSourceInfo playbackSourceInfo, final TrackInfo trackInfo, final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot, final String anObject) {
        // Completion of the active key finishes the session with CLOSE; other keys are ignored.
        if (anObject != null) {
            final PlaybackSession activeSession = this.activeSession;
            if (anObject.equals((activeSession != null) ? activeSession.sessionKey : null)) {
                finishSession(playbackSnapshot, this, Constants2.CLOSE);
            }
        }
    }

    @Override
    public final void onPlaybackEnded(final PlaybackSourceInfo playbackSourceInfo, final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot, final Integer n, final String s, final String s2, final String s3, final boolean b, final boolean b2) {
        // A pending start is resolved first, so an item that ends before any progress callback can
        // still report PLAY before END.
        this.onPlaybackProgress(playbackSnapshot, s3);
        this.reportIfActive(playbackSnapshot, Constants2.END, s3);
    }

    @Override
    public final void onPlaybackStarted(final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String anObject, final long n, final boolean b, final boolean b2) {
        if (playbackSnapshot != null && anObject != null) {
            final PlaybackSession activeSession = this.activeSession;
            if (activeSession != null && anObject.equals(activeSession.sessionKey)) {
                // When no start is pending for this session, the store is marked and PLAY emitted
                // here; a pending one goes through onPlaybackProgress and its claim instead.
                if (this.pendingStartSession.get() != activeSession) {
                    this.sessionStore.markStarted(activeSession);
                    this.reportIfActive(playbackSnapshot, Constants2.PLAY, anObject);
                }
                else {
                    this.onPlaybackProgress(playbackSnapshot, anObject);
                }
            }
        }
    }

    /**
     * Turns a seek from n to n2 into a SEEK sample at n2. Rate and buffered time come from the
     * store's next sample or lastSample, else rate 1.0 and no buffer, and playing is copied from
     * the store entry.
     */
    @Override
    public final void onSeek(final long n, final long n2) {
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }
        final SessionStore sessionStore = this.sessionStore;
        FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample = sessionStore.findNextSample(activeSession);
        if (foaVideoPlaybackPositionSample == null) {
            foaVideoPlaybackPositionSample = this.lastSample;
        }
        final LinkedHashMap entries = sessionStore.entries;
        boolean playing;
        synchronized (entries) {
            final SessionEntry sessionEntry = CommonUtilsKt.findEntry(activeSession, entries);
            playing = false;
            if (sessionEntry != null && SessionEntry.matches(sessionEntry, activeSession) && sessionEntry.playing) {
                playing = true;
            }
        }
        final long now = VideoPlaybackLogger.CLOCK.now();
        // The reset happens before the position check, so even a seek with a negative position
        // resets the store.
        sessionStore.resetSession(activeSession, now);
        if (n < 0L || n2 < 0L) {
            return;
        }
        // Read after resetSession, so the SEEK sample carries the generation after the reset.
        final Long generation = sessionStore.getGeneration(activeSession);
        if (generation != null) {
            final long longValue = generation.longValue();
            final String sessionKey = activeSession.sessionKey;
            double playbackRate;
            Long bufferedMs;
            if (foaVideoPlaybackPositionSample != null) {
                playbackRate = foaVideoPlaybackPositionSample.playbackRate;
                bufferedMs = foaVideoPlaybackPositionSample.bufferedMs;
            }
            else {
                playbackRate = 1.0;
                bufferedMs = null;
            }
            final FOAVideoPlaybackPositionSample seekSample = new FOAVideoPlaybackPositionSample(null, null, bufferedMs, null, null, sessionKey, null, null, playbackRate, n2, now, playing);
            this.dispatchSample(seekSample, activeSession, Constants2.SEEK, n, longValue, true);
        }
    }

    /**
     * Mute changes are not tracked; audibility comes only from onVolumeChanged.
     */
    @Override
    public final void onMutedChanged(final boolean b) {
    }

    /**
     * Tracks audibility of the active session from volume n at time n2, ignoring other keys,
     * non-finite volumes and times before the session started.
     */
    @Override
    public final void onVolumeChanged(final String anObject, final float n, final long n2) {
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession != null && Preconditions.areEqual(activeSession.sessionKey, anObject) && Math.abs(n) <= Float.MAX_VALUE) {
            if (n2 < activeSession.startTime) {
                return;
            }
            final Boolean audible = this.audible;
            // The volume is reduced to its sign, -1, 0 or 1, first, so 0.3 and 1.0 count the same.
            final boolean nowAudible = IntChecks.isPositive(n > 0.0f ? 1 : (n == 0.0f ? 0 : -1));
            this.audible = nowAudible;
            final SessionStore sessionStore = this.sessionStore;
            // The store learns of every volume change, even when nothing is reported.
            sessionStore.setAudioOn(activeSession, nowAudible);
            // Only report when the audio turns on after having been off
            if (ComposerUtils.booleanEquals(audible, false) && nowAudible) {
                final VideoPlaybackLogger instance = VideoPlaybackLogger.INSTANCE;
                final UserSession userSession = this.userSession;
                // An ended user session stops the report, but audible and the store are already
                // updated.
                if (userSession.hasEnded()) {
                    return;
                }
                final SessionEvent cachedResult = sessionStore.takeCachedResult(EventKind.AUDIO_ON, activeSession, n2);
                // The report also needs the session to still be active and the extra flag to be
                // on.
                if (cachedResult != null && this.activeSession == activeSession && instance.isExtraEnabled(userSession)) {
                    final String format = SessionFormatter.format(cachedResult, Constants2.AUDIO, n2);
                    if (format != null) {
                        final AnalyticsSink sink = (AnalyticsSink) ServiceLocator5.get(userSession, 131094);
                        final PlaybackPosition position = cachedResult.position;
                        final Integer code = position.source.code;
                        final String label = position.label;
                        // The position's label is used, or fallbackLabel when it is null.
                        AnalyticsEventFactory.logEvent(sink, code, (label == null) ? position.fallbackLabel : label, format);
                    }
                }
            }
        }
    }

    @Override
    public final void onPlaybackResumed(final PlaybackSnapshot2 playbackSnapshot, final float n, final long n2) {
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }
        final SessionStore sessionStore = this.sessionStore;
        // The reset runs even without a snapshot; RESUME then uses n2 as the position override.
        sessionStore.resetSession(activeSession, VideoPlaybackLogger.CLOCK.now());
        if (playbackSnapshot != null) {
            final Long generation = sessionStore.getGeneration(activeSession);
            if (generation != null) {
                this.emitSample(playbackSnapshot, activeSession, Constants2.RESUME, n2, generation.longValue());
            }
        }
    }

    @Override
    public final void onImfEventEmsgReceived(final byte[] array, final String s, final long n) {
    }

    @Override
    public final void onPlaybackStateUpdated(final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot, final String s, final long n, final boolean b, final boolean b2) {
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }
        final SessionStore sessionStore = this.sessionStore;
        // Same reset-then-emit path as onPlaybackResumed, tagged RESUME when b2 is set and
        // PROGRESS otherwise, using the snapshot's own position.
        sessionStore.resetSession(activeSession, VideoPlaybackLogger.CLOCK.now());
        if (playbackSnapshot != null) {
            final Long generation = sessionStore.getGeneration(activeSession);
            if (generation != null) {
                this.emitSample(playbackSnapshot, activeSession, b2 ? Constants2.RESUME : Constants2.PROGRESS, null, generation.longValue());
            }
        }
    }

    @Override
    public final void onPaused(final PlaybackSourceInfo playbackSourceInfo, final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot, final Integer n, final String s, final String s2, final String s3, final String s4, final String anObject, final long n2, final long n3, final boolean b, final boolean b2) {
        if (playbackSnapshot == null || anObject == null) {
            return;
        }
        // Resolves a pending start first, so PLAY can be reported before the pause.
        this.onPlaybackProgress(playbackSnapshot, anObject);
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession != null && anObject.equals(activeSession.sessionKey)) {
            final SessionStore sessionStore = this.sessionStore;
            final Long generation = sessionStore.getGeneration(activeSession);
            if (generation == null) {
                return;
            }
            final long longValue = generation.longValue();
            // Marks the session paused, then emits STOP, or AUDIO when the store hands back a
            // cached pause event, with n2 as the position.
            sessionStore.markPaused(activeSession);
            final VideoPlaybackLogger instance = VideoPlaybackLogger.INSTANCE;
            final UserSession userSession = this.userSession;
            SessionEvent sessionEvent;
            Integer n4;
            // After the user session has ended, no cached event is looked up and the event is
            // always STOP.
            if (!userSession.hasEnded()) {
                sessionEvent = sessionStore.takeCachedResult(EventKind.PAUSE, activeSession, playbackSnapshot.wallClockMs);
                n4 = (sessionEvent != null) ? Constants2.AUDIO : Constants2.STOP;
            }
            else {
                sessionEvent = null;
                n4 = Constants2.STOP;
            }
            this.emitSample(playbackSnapshot, activeSession, n4, n2, longValue);
            if (sessionEvent == null) {
                return;
            }
            final long wallClockMs = playbackSnapshot.wallClockMs;
            final double playbackRate = playbackSnapshot.playbackRate;
            final long bufferedMs = playbackSnapshot.bufferedMs;
            final Long boxedBufferedMs = bufferedMs;
            final Long positiveLong = bufferedMs > 0L ? boxedBufferedMs : null;
            final FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSample = new FOAVideoPlaybackPositionSample(null, null, positiveLong, null, null, anObject, null, null, playbackRate, n2, wallClockMs, false);
            // The extra END report needs the session to still be active and the rebuilt,
            // non-playing sample to be judged newer by the store.
            if (this.activeSession == activeSession && sessionStore.isNewerSample(foaVideoPlaybackPositionSample, activeSession, longValue)) {
                final PlaybackPosition position = sessionEvent.position;
                final long timestampMs = sessionEvent.timestampMs;
                final long wallMs = sessionEvent.wallMs;
                final String mediaId = sessionEvent.mediaId;
                final String sessionKey = sessionEvent.sessionKey;
                // The rebuilt event keeps the cached event's position, ids and timestamps but
                // carries the new sample and the active session.
                final SessionEvent cachedEvent = new SessionEvent(foaVideoPlaybackPositionSample, position, activeSession, mediaId, sessionKey, timestampMs, wallMs);
                if (instance.isTertiaryEnabled(userSession)) {
                    final String format = SessionFormatter.format(cachedEvent, Constants2.END, null);
                    if (format != null) {
                        final AnalyticsSink sink = (AnalyticsSink) ServiceLocator5.get(userSession, 131094);
                        final PlaybackPosition position2 = cachedEvent.position;
                        final Integer code = position2.source.code;
                        final String label = position2.label;
                        AnalyticsEventFactory.logEvent(sink, code, (label == null) ? position2.fallbackLabel : label, format);
                    }
                }
            }
        }
    }

    /**
     * This and the other empty callbacks leave tracking state untouched.
     */
    @Override
    public final void onBytesLoaded(final String s, final long n) {
    }

    @Override
    public final void onCacheStarted(final String s, final boolean b) {
    }

    @Override
    public final void onCacheFinished(final String s, final boolean b) {
    }

    @Override
    public final void onDownloadProgress(final String s, final long n, final long n2) {
    }

    @Override
    public final void onError(final ErrorEvent errorEvent) {
    }

    @Override
    public final void onSegmentLoaded(final String s, final long n, final long n2, final long n3, final long n4) {
    }

    @Override
    public final void onMetadataReceived(final byte[] array, final String s, final long n, final long n2) {
    }

    @Override
    public final void onTimelineChanged(final Timeline2 timeline2) {
    }

    @Override
    public final void onCustomEvent(final Object o) {
    }

    @Override
    public final void onWarning(final String s, final String s2) {
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onId3Received(final byte[] array, final long n) {
    }

    @Override
    public final void onStallEnded(final long n, final String s) {
        final PlaybackSession activeSession = this.activeSession;
        if (activeSession == null) {
            return;
        }
        // A stall ending only resets the store for the active session; no sample is sent.
        this.sessionStore.resetSession(activeSession, VideoPlaybackLogger.CLOCK.now());
    }

    @Override
    public final void onPlaybackSpeedChanged(final float n) {
    }

    @Override
    public final void onSurfaceAvailable(final boolean b) {
    }

    @Override
    public final void onBufferingStarted(final PlaybackSnapshot2 playbackSnapshot2) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDecoderInitialized(final long n, final String s, final boolean b) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int n, final int n2, final float n3) {
    }

    @Override
    public final void onReady(final PlaybackSnapshot2 playbackSnapshot2) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
    }

    @Override
    public final void onPlayerStatus(final int n) {
    }

    @Override
    public final void onLoadingChanged(final boolean b) {
    }

    @Override
    public final void onRawMetadata(final byte[] array) {
    }

    @Override
    public final void onAudioAttributesChanged(final AudioAttributes2 audioAttributes2) {
    }

    @Override
    public final void onTrackError(final TrackInfo trackInfo) {
    }

    @Override
    public final void onPositionDiscontinuity(final PlaybackSnapshot2 playbackSnapshot, final long n, final long n2, final boolean b, final boolean b2, final boolean b3) {
    }

    @Override
    public final void onTrackSwitched(final TrackInfo trackInfo, final MediaTrackInfo mediaTrackInfo, final MediaTrackInfo mediaTrackInfo2, final String s, final String s2, final List list, final long n) {
    }

    @Override
    public final void onPlaybackStopped(final MediaSource14 mediaSource14, final PlaybackSnapshot2 playbackSnapshot2, final String s, final String s2, final String s3, final String anObject, final long n, final boolean b) {
        if (anObject != null) {
            final PlaybackSession activeSession = this.activeSession;
            // Stopping the active key finishes the session with FINISH, passing the snapshot so it
            // can supply the final sample.
            if (anObject.equals((activeSession != null) ? activeSession.sessionKey : null)) {
                finishSession(playbackSnapshot2, this, Constants2.FINISH);
            }
        }
    }

    @Override
    public final void onSourceChanged(final PlaybackSourceInfo playbackSourceInfo) {
    }

    @Override
    public final void onVisibilityChanged(final boolean b, final boolean b2) {
        // Only the second flag matters: false marks the active session as not in the foreground,
        // and true never sets it back here.
        if (!b2) {
            final PlaybackSession activeSession = this.activeSession;
            if (activeSession != null) {
                this.sessionStore.setInForeground(activeSession, false);
            }
        }
    }

    @Override
    public final void onAudioTrackChanged(final MediaTrackInfo mediaTrackInfo) {
    }

    @Override
    public final void onTracksChanged(final List list) {
    }

    @Override
    public final void onCuesChanged(final List list) {
    }

    @Override
    public final void onTrackFormatChanged(final MediaTrackInfo mediaTrackInfo, final String s, final List list, final long n, final boolean b) {
    }

    @Override
    public final void onManifestLoaded(final TrackInfo trackInfo, final String s, final String s2, final String s3, final long n) {
    }

    @Override
    public final void onPrepared(final PlaybackSnapshot2 playbackSnapshot2, final String s) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTrackReleased(final TrackInfo trackInfo) {
    }
}
