/*
 * Turns video player events into engagement signals for one user session, but only while two
 * session config checks both pass. Plays, pauses and audio toggles each record a signal through
 * the session's tracker and, when one exists, through the session's signal source. A play stores
 * its start time in lastPlayStartMs, a later pause or end consumes it once to log dwell time, and
 * reset discards it. Loop changes are forwarded to the signal source regardless of the config
 * checks.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class VideoAnalyticsLogger implements VideoEventListener {
    public final UserSession session;
    // Start of the current play in ms, 0 when no play is being timed
    public volatile long lastPlayStartMs;

    public VideoAnalyticsLogger(UserSession session) {
        Preconditions.checkIndex(session, 0);
        this.session = session;
    }

    private final boolean isLoggingEnabled() {
        UserSession s = this.session;
        // Both config checks must pass, and the second lookup runs only when the first one is
        // true.
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getSessionConfig(s, false)).As7(36317740944074040L)) {
            return false;
        }
        MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.getSessionConfig(s, false);
        return mc.As7(2342160750157899066L);
    }

    @Override
    public void onPlay() {
        if (isLoggingEnabled()) {
            // The start time is set only when logging is on, so with logging off logDwellTime
            // finds 0 and logs nothing.
            this.lastPlayStartMs = System.currentTimeMillis();
            UserSession s = this.session;
            SignalsSource tracker = SignalTrackerFactory.forSession(s);
            tracker.recordSignal(new DwellPayload(0L, IntConstants.PLAY_COUNT), InteractionType3.VIDEO_PLAY_COUNT, null);
            tracker.recordSignal(new DwellPayload(0L, IntConstants.PLAY_COUNT), InteractionType3.VIDEO_DWELL_TIME, null);
            BlockingHelper signals = SessionPrewarmer.INSTANCE.getSignalSource(s);
            if (signals != null) {
                signals.startTracking(0L, null, true);
                signals.logPlayStart();
            }
        }
    }

    @Override
    public void onPause() {
        // Dwell time is logged before the pause count. logDwellTime does its own config check and
        // clears the start time even when logging is off.
        logDwellTime(IntConstants.PAUSED);
        if (this.isLoggingEnabled()) {
            UserSession s = this.session;
            SignalsSource tracker = SignalTrackerFactory.forSession(s);
            tracker.recordSignal(new DwellPayload(0L, IntConstants.PAUSE_COUNT), InteractionType3.VIDEO_PAUSE_COUNT, null);
            BlockingHelper signals = SessionPrewarmer.INSTANCE.getSignalSource(s);
            if (signals != null) signals.recordPause();
        }
    }

    @Override
    public void onEnded() {
        this.logDwellTime(IntConstants.ENDED);
    }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

    @Override
    public void onReset() {
        // Dropping the start time means a later pause or end logs no dwell time.
        this.lastPlayStartMs = 0L;
    }

    @Override
    public void onProgress(int position, int duration) { }

    @Override
    public void onBuffering() { }

    @Override
    public void onSeekStart() { }

    @Override
    public void onSeekEnd() { }

    @Override
    public void onLoopChanged(boolean looping) {
        // Unlike the other handlers, this one is not gated by isLoggingEnabled.
        BlockingHelper signals = SessionPrewarmer.INSTANCE.getSignalSource(this.session);
        if (signals != null) signals.setLooping(looping);
    }

    @Override
    public void onAudioChanged(boolean audioOn) {
        InteractionType3 type;
        Integer typeEnergy;
        if (this.isLoggingEnabled()) {
            if (audioOn) {
                type = InteractionType3.VIDEO_INTENTIONAL_AUDIO_ON;
                typeEnergy = IntConstants.AUDIO_ON;
            } else {
                type = InteractionType3.VIDEO_INTENTIONAL_AUDIO_OFF;
                typeEnergy = IntConstants.AUDIO_OFF;
            }
            UserSession s = this.session;
            SignalsSource tracker = SignalTrackerFactory.forSession(s);
            tracker.recordSignal(new DwellPayload(0L, typeEnergy), type, null);
            BlockingHelper signals = SessionPrewarmer.INSTANCE.getSignalSource(s);
            if (signals != null) {
                if (!audioOn) signals.onAudioOff();
                else signals.onAudioOn();
            }
        }
    }

    private final void logDwellTime(Integer typeEnergy) {
        long start = this.lastPlayStartMs;
        // 0 marks that no play is being timed, so a second pause, or an end after a pause, logs
        // nothing.
        if (start == 0L) return;
        // The start time is cleared before the config check, so the same play is never timed
        // twice.
        this.lastPlayStartMs = 0L;
        if (!this.isLoggingEnabled()) return;
        // For example, play at 10,000 ms and end at 13,500 ms gives a dwell of 3,500. A clock set
        // backwards would give a negative value, which is clamped to 0.
        long dwell = System.currentTimeMillis() - start;
        if (dwell < 0L) dwell = 0L;
        UserSession s = this.session;
        SignalsSource tracker = SignalTrackerFactory.forSession(s);
        tracker.recordSignal(new DwellPayload(dwell, typeEnergy), InteractionType3.VIDEO_DWELL_TIME, null);
        BlockingHelper signals = SessionPrewarmer.INSTANCE.getSignalSource(s);
        if (signals != null) signals.addDwellTime(dwell);
    }
}
