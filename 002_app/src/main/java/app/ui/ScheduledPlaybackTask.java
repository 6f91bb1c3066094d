/*
 * Acts on a controller's scheduled playback request when run. It cancels playback if the
 * controller is destroyed or the scheduled request is missing or is no longer the same object as
 * the active one. If the controller is deferred, it resumes from the saved deferred state;
 * otherwise it starts the scheduled request.
 */
package app.ui;

public final class ScheduledPlaybackTask implements Runnable {
    public final VideoPlaybackController controller;

    public ScheduledPlaybackTask(VideoPlaybackController videoPlaybackController) {
        this.controller = videoPlaybackController;
    }

    @Override
    public final void run() {
        VideoPlaybackController playbackController = this.controller;
        PlaybackRequest2 playbackRequest2 = playbackController.scheduledRequest;
        if (playbackController.destroyed || playbackRequest2 == null || playbackRequest2 != playbackController.activeRequest) {
            VideoPlaybackController.cancelPlayback(playbackController);
        } else if (playbackController.deferred) {
            VideoPlaybackController.resumeDeferred(playbackController, playbackController.deferredState);
        } else {
            VideoPlaybackController.startPlayback(playbackRequest2, playbackController, false, false);
        }
    }
}
