/*
 * Matches a playback request against the session cache to build a playback position, and logs
 * video playback samples behind mobile-config flags. buildPlaybackPosition stamps wall-clock and
 * since-boot times, then attaches a cached sample and playback session only when exactly one
 * active, ready entry matches the user, canonical id, playback key, audio state and position. log
 * runs only when isEnabled passes, then creates a sample task keyed by asset id and the default
 * event type and invokes its completion function. Every flag check first requires
 * isSessionEligible, which fails for an ended session.
 */
package app.ui;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.meta.foa.signalprocessing.FOAVideoPlaybackPositionSample;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import redex.$StoreFenceHelper;

public final class VideoPlaybackLogger {
    /**
     * The class has no instance fields, so this shared instance behaves like any other instance.
     */
    public static final VideoPlaybackLogger INSTANCE = new VideoPlaybackLogger(0);
    /**
     * Its now() value is stored as the elapsed time next to the wall-clock start time in each
     * position.
     */
    public static final RealtimeSinceBootClock clock = RealtimeSinceBootClock.A00;

    public VideoPlaybackLogger() {
    }

    public final PlaybackPosition buildPlaybackPosition(UserSession userSession, PlaybackRequest playbackRequest, String key) {
        String playbackKey = key;
        FOAVideoPlaybackPositionSample foaVideoPlaybackPositionSampleForLog = null;
        PlaybackSession candidateSession = null;
        long elapsedMs = clock.now();
        long startTimeMs = System.currentTimeMillis();
        // A null key falls back to the request's default key; if that is null too, the cache is
        // not searched and only the user id is filled in.
        if (key == null) {
            playbackKey = playbackRequest.defaultKey;
        }
        // An ended session returns before the user id lookup, so the result has no sample, session
        // or user id.
        if (userSession.hasEnded()) {
            return new PlaybackPosition(null, playbackRequest, null, null, playbackKey, startTimeMs, elapsedMs);
        }
        String userId = LoggerProvider.forSession(userSession).getUserId();
        PlaybackSession playbackSessionForLog = null;
        if (playbackKey != null) {
            SessionCache sessionCache = SessionCache.getForSession(userSession);
            String canonicalId = playbackRequest.canonicalId;
            String compositeKey = StringUtils2.combine(canonicalId, canonicalId);
            LinkedHashMap entries = sessionCache.entries;
            boolean found = false;
            synchronized (entries) {
                Iterator iterator = SharedHelpers.iteratorOf(entries);
                boolean matched = false;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = matched;
                        break;
                    }
                    SessionEntry entry = (SessionEntry) IteratorHelpers.next(iterator);
                    PlaybackSession entrySession = entry.playbackSession;
                    // An entry must be active and ready and match the user id and composite key
                    // null-safely; the playback key must also equal the entry session's key.
                    if (!entry.active || !entry.ready || !Objects.equals(entry.userId, userId)
                            || !Objects.equals(entry.canonicalKey, compositeKey)
                            || !playbackKey.equals(entrySession.playbackKey)) {
                        continue;
                    }
                    boolean audioOn = entrySession.audioOn;
                    Number position = playbackRequest.position;
                    if (audioOn != CollectionUtils4.isNonZero(position)) {
                        continue;
                    }
                    Long entryPosition = entrySession.position;
                    // An entry without a stored position accepts any request; otherwise the
                    // request's position must be present and equal, e.g. a stored 5000 matches
                    // only a requested 5000.
                    if (entryPosition != null) {
                        long value = entryPosition.longValue();
                        if (position == null || value != position.longValue()) {
                            continue;
                        }
                    }
                    FOAVideoPlaybackPositionSample entrySample = entry.sample;
                    // Entries without a sample are skipped and do not count toward a second match.
                    if (entrySample == null) {
                        continue;
                    }
                    if (matched) {
                        // A second match makes the lookup ambiguous, so no entry is used.
                        break;
                    }
                    candidateSession = entrySession;
                    foaVideoPlaybackPositionSampleForLog = entrySample;
                    matched = true;
                }
            }
            // found is set only when the iterator runs out, so a second match, which breaks early,
            // leaves it false; the candidate sample is then cleared and the position carries
            // neither sample nor session.
            if (found) {
                playbackSessionForLog = candidateSession;
            } else {
                foaVideoPlaybackPositionSampleForLog = null;
            }
        }
        return new PlaybackPosition(foaVideoPlaybackPositionSampleForLog, playbackRequest, playbackSessionForLog, userId, playbackKey, startTimeMs, elapsedMs);
    }

    /**
     * Logging needs isEnabled and a finite A00 value on the sample; NaN or an infinity fails the
     * absolute-value test.
     */
    public final void log(UserSession userSession, EventPayload eventPayload) {
        if (isEnabled(userSession) && Math.abs(eventPayload.sample.A00) <= Double.MAX_VALUE) {
            // The sink comes from the session's service locator by a fixed id, and its task is
            // keyed by the playback session's asset id and the default event type.
            SampleSink videoPlaybackSampleSink = (SampleSink) ServiceLocator3.get(userSession, 131094);
            Integer eventType = Constants2.DEFAULT_EVENT;
            String assetId = eventPayload.session.assetId;
            SampleTask createTask = videoPlaybackSampleSink.createTask(new SampleKey(assetId, eventType));
            LoggingConfig videoLogging = LoggingConfigs.VIDEO_LOGGING;
            FOAVideoPlaybackPositionSample sample = eventPayload.sample;
            PlaybackSession playbackSession = eventPayload.session;
            String sessionAssetId = playbackSession.assetId;
            String playbackKey = playbackSession.playbackKey;
            String mediaType = playbackSession.mediaType;
            long startMs = playbackSession.startMs;
            long endMs = playbackSession.endMs;
            boolean audioOn = playbackSession.audioOn;
            Long position = playbackSession.position;
            CollectionUtils4.checkNotNull(sessionAssetId, playbackKey, mediaType);
            PlaybackSessionData sessionData = new PlaybackSessionData();
            sessionData.assetId = sessionAssetId;
            sessionData.playbackKey = playbackKey;
            sessionData.mediaType = mediaType;
            sessionData.startMs = startMs;
            sessionData.endMs = endMs;
            sessionData.audioOn = audioOn;
            sessionData.position = position;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String eventName = EventCodes.toName(eventPayload.eventCode);
            Long positionMs = eventPayload.positionMs;
            Long durationMs = eventPayload.durationMs;
            String referrer = eventPayload.referrer;
            Boolean seeking = eventPayload.seeking;
            long sampleStart = sample.A01;
            long sampleEnd = sample.A02;
            String sampleId = sample.A0A;
            double rate = sample.A00;
            boolean sampleFlag = sample.A0B;
            Long sampleDuration = sample.A05;
            new FOAVideoPlaybackPositionSample(sessionData, seeking, sampleDuration, positionMs, durationMs, sampleId, eventName, referrer, rate, sampleStart, sampleEnd, sampleFlag);
            // The task's completion function is invoked once per logged event.
            createTask.onComplete.invoke();
        }
    }

    /**
     * Short-circuit OR over eight checks: four inline flags each guarded by isSessionEligible,
     * then the four helper checks, which are guarded too. So an ended session, or a failed base
     * eligibility flag, always yields false, and each flag read makes a fresh getConfig call.
     */
    public final boolean isEnabled(UserSession userSession) {
        return isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072454700587L) || isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072454766124L) || isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072454831661L) || isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072454897198L) || isSecondaryEnabled(userSession) || isExtraEnabled(userSession) || isTertiaryEnabled(userSession) || isFallbackEnabled(userSession);
    }

    /**
     * Like the other helpers, it repeats the eligibility check before reading its own flag, so it
     * gives the same answer when called alone as within isEnabled.
     */
    @NeverInline
    public final boolean isExtraEnabled(UserSession userSession) {
        return isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072455028272L);
    }

    @NeverInline
    public final boolean isFallbackEnabled(UserSession userSession) {
        return isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072455159346L);
    }

    /**
     * Eligibility needs a session that has not ended and the base flag, read with the default
     * experiment group through the config cast to MobileConfigUnsafeContext.
     */
    @NeverInline
    public final boolean isSessionEligible(UserSession userSession) {
        return !userSession.hasEnded() && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).AsE(ExperimentGroup.DEFAULT_GROUP, 36325072452996639L);
    }

    @NeverInline
    public final boolean isSecondaryEnabled(UserSession userSession) {
        return isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072454962735L);
    }

    @NeverInline
    public final boolean isTertiaryEnabled(UserSession userSession) {
        return isSessionEligible(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36325072455093809L);
    }

    public VideoPlaybackLogger(int i) {
    }
}
