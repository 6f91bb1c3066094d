package app.ui;

/**
 * Exposes a track's id and info, and tells which requests it accepts.
 */
public interface TrackSource {
   String getId();

   TrackInfo getTrackInfo();

   boolean canHandle(TrackRequest request);
}
