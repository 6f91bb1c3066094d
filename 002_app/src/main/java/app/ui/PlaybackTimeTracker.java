/*
 * Follows the playback position for one track and forwards track start, position updates and track
 * end to the session that sessionFactory creates. initTrack must run first, since it sets the
 * track name and creates the session. The session's track starts on the first update that
 * shouldStop does not veto, hears about each later reported update, and is ended and released in
 * release. Live sources accept any change of position, while non-live sources only move forward.
 * Many of the interface methods are fixed no-ops or constant answers.
 */
package app.ui;

import android.content.Context;

public final class PlaybackTimeTracker implements AudioTrackSource, PlaybackCallbacks {
    public Context context;
    public VideoDecoder trackSession;
    public SessionFactory sessionFactory;
    public Timer timer;
    /**
     * Pairs startTrack with endTrack, so the session's track is started at most once until release
     * clears the flag.
     */
    public boolean trackStarted;
    public String trackName;
    public PlayerHolder player;
    public Clock clock;
    /**
     * Last accepted position. It is -1 after resetPositionIfIdle on a non-live source and is
     * compared with each incoming position in updateTrack.
     */
    public long position;

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onProgress(long j) {
    }

    @Override
    public void onQualityChanged(Integer num) {
    }

    @Override
    public void onSeekComplete(long j) {
    }

    @Override
    public void removeListener(EffectChainBuilder listener) {
    }

    @Override
    public void setListener(EffectChainBuilder eventListener) {
    }

    @Override
    public void start() {
    }

    @Override
    public void resetPositionIfIdle() {
        // Setting -1 lets the next non-live update pass the forward-only check whatever the new
        // position is. Example: position 5000, reset to -1, then update 0 is accepted because -1
        // <= 0.
        if (!this.player.state.source.isLive()) {
            this.position = -1L;
        }
    }

    @Override
    public void initTrack(int i, String str) {
        Preconditions.requireNonNullValue(str);
        this.trackName = str;
        this.trackSession = this.sessionFactory.createSession();
    }

    @Override
    public void updateTrack(Boolean bool, long j) {
        long traceValue = CoreUtils.convertPosition(j);
        // The trace section opened here is always closed in the finally block, even when an
        // exception is thrown below.
        TraceLogger.begin(StringTable.get(571), traceValue);
        try {
            long nanoTime = System.nanoTime();
            this.timer.markStart();
            // Non-live: j is accepted only if it is not behind the last position, and equal
            // repeats pass. Live: j is accepted only if it differs. Example: last 3000 and j 2000
            // is ignored for non-live; last 3000 and j 3000 is ignored for live.
            if (!this.player.state.source.isLive() ? this.position <= j : this.position != j) {
                // When shouldStop returns false, the position is recorded without telling the
                // session.
                if (!shouldStop(j)) {
                    this.position = j;
                } else {
                    if (!this.trackStarted) {
                        this.trackStarted = true;
                        VideoDecoder videoDecoder = this.trackSession;
                        if (videoDecoder != null) {
                            String str = this.trackName;
                            if (str == null) {
                                Preconditions.failNullField("trackName");
                                throw ThrowHelper.createAndThrow();
                            }
                            videoDecoder.startTrack(str);
                        }
                    }
                    this.position = j;
                    // A null session here throws, while the start step above skips silently in the
                    // same case; so an update that reaches this point before initTrack has run
                    // throws instead of being ignored.
                    VideoDecoder videoDecoder = this.trackSession;
                    if (videoDecoder == null) {
                        throw RuntimeHelpers.missingValueException();
                    }
                    String str = this.trackName;
                    if (str == null) {
                        Preconditions.failNullField("trackName");
                        throw ThrowHelper.createAndThrow();
                    }
                    videoDecoder.updatePosition(str, j);
                }
            }
            // The update duration is recorded only when no exception was thrown.
            this.timer.updateDuration = TimeUtils.elapsedSince(nanoTime);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Returns false only when a session exists, the track has started, the source is live or j is
     * not behind the last position, the session reports the track ended at j, and the source is
     * finished. Before the first start it always returns true, which is what makes updateTrack
     * start the track.
     */
    @Override
    public boolean shouldStop(long j) {
        VideoDecoder videoDecoder = this.trackSession;
        boolean result = true;
        if (videoDecoder != null && this.trackStarted) {
            ScrollState2 scrollState2 = this.player.state.source;
            if (scrollState2.isLive() || this.position <= j) {
                String str = this.trackName;
                if (str == null) {
                    Preconditions.failNullField("trackName");
                    throw ThrowHelper.createAndThrow();
                }
                if (videoDecoder.hasEnded(str, j) && scrollState2.isFinished()) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public long seekTo(long j) {
        // For live sources the seek goes through updateTrack so the session is told about it. For
        // non-live sources the position is overwritten directly, even backward, and the session is
        // not notified.
        if (this.player.state.source.isLive()) {
            updateTrack(null, j);
            return j;
        }
        this.position = j;
        return j;
    }

    @Override
    public long seekRange(long j, long j2) {
        // The end of the range is ignored; only the start is used as the seek target.
        return seekTo(j);
    }

    /**
     * endTrack runs only when the track has started, and clearing the flag stops a second release
     * from ending it again. releaseResources runs on every call that has a session.
     */
    @Override
    public void release() {
        if (this.trackStarted) {
            this.trackStarted = false;
            VideoDecoder videoDecoderVideoDecoder = this.trackSession;
            if (videoDecoderVideoDecoder != null) {
                String str = this.trackName;
                if (str == null) {
                    Preconditions.failNullField("trackName");
                    throw ThrowHelper.createAndThrow();
                }
                videoDecoderVideoDecoder.endTrack(str);
            }
        }
        VideoDecoder videoDecoderVideoDecoder2 = this.trackSession;
        if (videoDecoderVideoDecoder2 != null) {
            videoDecoderVideoDecoder2.releaseResources();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Timer getTimer() {
        return this.timer;
    }

    @Override
    public String getTrackId() {
        // Null until initTrack has created a session.
        VideoDecoder videoDecoderVideoDecoder = this.trackSession;
        if (videoDecoderVideoDecoder != null) {
            return videoDecoderVideoDecoder.getTrackId();
        }
        return null;
    }

    @Override
    public SyncState getSyncState(long j) {
        return SyncState.IN_SYNC;
    }

    @Override
    public int getUnsetValue() {
        return -1;
    }

    @Override
    public boolean isInRange(long j, long j2) {
        return true;
    }
}
