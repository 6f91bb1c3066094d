/*
 * Mutable playback metrics, with trackIndex initialised to -1 rather than zero.
 */
package app.ui;

public final class PlaybackStats {
   public long durationMs;
   public TrackInfo[] tracks;
   public int width;
   public int height;
   public int frameRate;
   public int trackIndex = -1;
}
