/*
 * Callback for a PodcastReadyPayload; PodcastListenerRegistry calls it at once when a payload is
 * already cached.
 */
package app.ui;

public interface PodcastReadyListener {
    void onReady(PodcastReadyPayload payload);
}
