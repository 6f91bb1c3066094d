/*
 * Mutable, field-only PlaybackMarker whose public fields callers set directly; it holds no logic.
 */
package app.ui;

public final class PlaybackState5 implements PlaybackMarker {
   public String title;
   public PlaybackSource source;
   public Long durationMs;
   public Snapshot3 metadata;
   public String videoId;
   public long timestampMs;
}
