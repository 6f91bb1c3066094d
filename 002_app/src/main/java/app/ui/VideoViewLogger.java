/*
 * Logs video watch-time events from the host's current session and player state. logViewed sends
 * "video_viewed_time" with the session start. logFullViewed sends "video_full_viewed_time" only
 * while full-view tracking is on, then turns tracking off.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class VideoViewLogger {
    public UserSession session;
    public AdClickContext clickContext;
    public SessionDataProvider playerState;
    public boolean isFullViewTracking;
    public boolean isAutoPlay;
    public boolean isMuted;
    public boolean hasStarted;
    public boolean hasEnded;

    /**
     * Does nothing when the session state, the player state or the data source is missing.
     */
    public static final void logViewed(VideoViewLogger videoViewLogger) {
        SessionDataProvider sessionDataProvider = videoViewLogger.playerState;
        FragmentHost2 fragmentHost2 = sessionDataProvider.host;
        VideoSessionState videoSessionState = fragmentHost2.sessionState;
        if (videoSessionState != null) {
            PlayerState2 playerState2 = fragmentHost2.playerState;
            if (playerState2 != null) {
                MediaModel4 dataSource = sessionDataProvider.getDataSource();
                if (dataSource != null) {
                    UserSession userSession = videoViewLogger.session;
                    int currentPosition = playerState2.getCurrentPosition();
                    int sessionStart = videoSessionState.sessionStart;
                    int duration = playerState2.getDuration();
                    // The session state is cast to BaseVideoSession to read the start position and
                    // looping flag.
                    int i = ((BaseVideoSession) videoSessionState).startPositionMs;
                    int i2 = videoSessionState.sessionDuration;
                    ModelConfig modelConfig = playerState2.videoConfig;
                    // -1 stands for "no video config".
                    int i3 = modelConfig == null ? -1 : modelConfig.qualityIndex;
                    boolean z = ((BaseVideoSession) videoSessionState).isLooping;
                    AdClickContext adClickContext = videoSessionState.adClickContext;
                    Preconditions.requireNonNull(userSession);
                    // The ad click context comes from the session state, not from this logger's
                    // clickContext field.
                    Preconditions.requireNonNullValue(adClickContext);
                    VideoEventLogger.logEvent(userSession, dataSource, adClickContext, "video_viewed_time", currentPosition, sessionStart, duration, i, i2, i3, z);
                }
            }
        }
    }

    public final void logFullViewed() {
        SessionDataProvider sessionDataProvider = this.playerState;
        FragmentHost2 fragmentHost2 = sessionDataProvider.host;
        if (fragmentHost2.sessionState != null) {
            PlayerState2 playerState = fragmentHost2.playerState;
            if (playerState != null) {
                MediaModel4 dataSource = sessionDataProvider.getDataSource();
                // Also needs the data source's thread flags to be set, tracking to be on, and the
                // player to be in one of the viewable states.
                if (dataSource != null && ThreadFlags.isFlagged(ThreadFlagReader.readFlags(dataSource)) && this.isFullViewTracking && PlayerState2.VIEWABLE_STATES.contains(PlayerState2.stateOf(playerState))) {
                    // The host state and data source are read again before logging, and logging is
                    // skipped if any of them is now missing.
                    SessionDataProvider sessionDataProvider2 = this.playerState;
                    FragmentHost2 fragmentHost22 = sessionDataProvider2.host;
                    VideoSessionState videoSessionState2 = fragmentHost22.sessionState;
                    if (videoSessionState2 != null) {
                        PlayerState2 playerState2 = fragmentHost22.playerState;
                        if (playerState2 != null) {
                            MediaModel4 dataSource2 = sessionDataProvider2.getDataSource();
                            if (dataSource2 != null) {
                                UserSession userSession = this.session;
                                int currentPosition = playerState2.getCurrentPosition();
                                int duration = playerState2.getDuration();
                                int i = ((BaseVideoSession) videoSessionState2).startPositionMs;
                                int i2 = videoSessionState2.sessionDuration;
                                ModelConfig modelConfig = playerState2.videoConfig;
                                int i3 = modelConfig == null ? -1 : modelConfig.qualityIndex;
                                boolean z = ((BaseVideoSession) videoSessionState2).isLooping;
                                AdClickContext adClickContext = videoSessionState2.adClickContext;
                                Preconditions.requireNonNull(userSession);
                                Preconditions.requireNonNullValue(adClickContext);
                                // The session start is passed as 0 here, unlike in logViewed.
                                VideoEventLogger.logEvent(userSession, dataSource2, adClickContext, "video_full_viewed_time", currentPosition, 0, duration, i, i2, i3, z);
                            }
                        }
                    }
                }
            }
        }
        // Cleared on every call, even when nothing was logged, so later calls log nothing until
        // tracking is set again.
        this.isFullViewTracking = false;
    }
}
