/*
 * Immutable PlaybackMarker pairing a StringPair12 key with a nullable flag and three nullable
 * millisecond values.
 */
package app.ui;

public final class Snapshot3 implements PlaybackMarker {
   public final Boolean enabled;
   public final StringPair12 key;
   public final Long endMs;
   public final Long lastMs;
   public final Long startMs;

   /**
    * The time arguments come in start, end, last order.
    */
   public Snapshot3(StringPair12 key, Boolean enabled, Long startMs, Long endMs, Long lastMs) {
      this.key = key;
      this.startMs = startMs;
      this.endMs = endMs;
      this.lastMs = lastMs;
      this.enabled = enabled;
   }
}
