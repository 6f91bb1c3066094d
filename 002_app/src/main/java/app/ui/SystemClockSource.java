/*
 * Clock2 backed by Android's SystemClock elapsed-realtime counters. These count from boot, include
 * deep sleep and do not jump when the wall clock is changed, so the difference between two
 * readings is a valid duration.
 */
package app.ui;

import android.os.SystemClock;

public final class SystemClockSource implements Clock2 {
   public static final SystemClockSource INSTANCE = new SystemClockSource();

   public SystemClockSource() {
   }

   @Override
   public final long now() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public final long nowNanos() {
      return SystemClock.elapsedRealtimeNanos();
   }

   public SystemClockSource(int unused) {
   }
}
