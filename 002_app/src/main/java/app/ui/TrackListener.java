/*
 * Callbacks for a track's lifecycle, plus a per-track readiness query.
 */
package app.ui;

public interface TrackListener {
    boolean isTrackReady(Track track);

    void onTrackAdded(TrackSession session, Track track);

    void onTrackStarted(Track track);

    void onTrackStopped(Track track);

    void onTrackUpdated(Track track);
}
