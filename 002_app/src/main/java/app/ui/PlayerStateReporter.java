/*
 * Reads the active video controller's playing, buffering and position state and passes it, with
 * the request's event id, to the request's tracker. The report goes out only while the request's
 * controller and tracker are still the session's active ones and the tracker is enabled; a stale
 * request does nothing.
 */
package app.ui;

public final class PlayerStateReporter implements Runnable {
    public final PlayerSessionManager session;
    public final PlayerStateRequest request;

    public PlayerStateReporter(PlayerStateRequest request, PlayerSessionManager session) {
        this.session = session;
        this.request = request;
    }

    @Override
    public final void run() {
        PlayerSessionManager session = this.session;
        PlayerStateRequest request = this.request;
        try {
            SessionController2 videoController = request.videoController;
            if (videoController == session.activeController) {
                PlaybackStateTracker playbackStateTracker = request.stateTracker;
                if (playbackStateTracker == session.activeTracker && playbackStateTracker.enabled) {
                    int i = request.eventId;
                    boolean isPlaying = videoController.isPlaying();
                    boolean isBuffering = videoController.isBuffering();
                    playbackStateTracker.onEvent(i, videoController.getCurrentPosition(), isPlaying, isBuffering);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from any read is reported as a player error tagged read_state
            // instead of escaping run.
            PlayerSessionManager.onPlayerError(request, e, "read_state");
        }
    }
}
