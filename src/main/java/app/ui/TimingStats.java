/*
 * A mutable holder of six long timing fields for seek, start, pause, play, buffer and end, with no
 * behavior.
 */
package app.ui;

public final class TimingStats {
   public long seekMs;
   public long startMs;
   public long pauseMs;
   public long playMs;
   public long bufferMs;
   public long endMs;

   public TimingStats() {
   }

   public TimingStats(int i) {
   }
}
