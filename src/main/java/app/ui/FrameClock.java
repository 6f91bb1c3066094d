/*
 * Holds a frame clock's mode and duration, plus a sample buffer and volatile frame index and
 * timestamps, each timestamp starting at Long.MIN_VALUE plus one.
 */
package app.ui;

public final class FrameClock {
   public final int mode;
   public final long durationUs;
   public final long[] samples;
   public volatile int frameIndex;
   public volatile long lastTimestamp = -9223372036854775807L;
   public volatile long startTimestamp = -9223372036854775807L;

   public FrameClock(int kind, long duration) {
      this.mode = kind;
      this.durationUs = duration;
      int sampleCount;
      // Only kind 2 gets eight sample slots, and every other kind gets an empty array.
      if (kind == 2) {
         sampleCount = 8;
      } else {
         sampleCount = 0;
      }

      this.samples = new long[sampleCount];
   }
}
