/*
 * Stopwatch that adds up milliseconds while a visible fraction is at or above a fixed threshold.
 * startedAtMs is -1 while stopped and holds the start timestamp while running; accumulatedMs holds
 * finished spans. Callers supply every timestamp, so all calls on one timer must use the same time
 * base.
 */
package app.ui;

public final class VisibilityTimer {
   public long accumulatedMs;
   public long startedAtMs;
   public final float thresholdFraction;

   /**
    * Rejects thresholds outside 0 to 1 inclusive. NaN fails both comparisons, so it is rejected
    * too.
    */
   public VisibilityTimer(float threshold) {
      super();
      this.startedAtMs = -1L;
      if (threshold >= 0.0F && threshold <= 1.0F) {
         this.thresholdFraction = threshold;
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * A running source yields a running copy with the same start time, and from then on the two
    * count independently.
    */
   public VisibilityTimer(VisibilityTimer other) {
      super();
      this.startedAtMs = -1L;
      this.startedAtMs = other.startedAtMs;
      this.thresholdFraction = other.thresholdFraction;
      this.accumulatedMs = other.accumulatedMs;
   }

   /**
    * Reads without changing state: with 300 accumulated and a run started at 1000, now 1500 gives
    * 800.
    */
   public final long elapsedMs(long now) {
      long elapsed = this.startedAtMs;
      boolean running;
      if (elapsed != -1L) {
         running = true;
      } else {
         running = false;
      }

      elapsed = this.accumulatedMs;
      if (running) {
         elapsed += now - this.startedAtMs;
      }

      return elapsed;
   }

   /**
    * Returns true only if the timer was running, after adding the current span to accumulatedMs.
    */
   public final boolean pause(long now) {
      if (this.startedAtMs != -1L) {
         this.accumulatedMs += now - this.startedAtMs;
         this.startedAtMs = -1L;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns true only on a start or stop. With threshold 0.5: 0.6 at 100 starts a run (true), 0.7
    * at 200 changes nothing (false), and 0.4 at 350 adds 250 ms and stops (true). A NaN fraction
    * fails both comparisons and leaves the timer unchanged.
    */
   public final boolean updateVisibility(float fraction, long now) {
      float threshold = this.thresholdFraction;
      boolean unchanged = false;
      boolean changed;
      if (fraction >= threshold && this.startedAtMs == -1L) {
         this.startedAtMs = now;
         changed = true;
      } else {
         changed = unchanged;
         if (fraction < threshold) {
            long startedAt = this.startedAtMs;
            changed = unchanged;
            if (startedAt != -1L) {
               this.accumulatedMs += now - startedAt;
               this.startedAtMs = -1L;
               changed = true;
            }
         }
      }

      return changed;
   }
}
