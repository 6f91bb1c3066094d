/*
 * Publishes an engine parameter set to ScreenTimeInspector's static state and dispatches a report,
 * but only while the captured recognizer is still the active one. Non-null params yield an
 * IntervalsReport that carries them, and null yields an ErrorReport. The pending generation is
 * cleared only when it equals the captured one, so a newer pending request is left in place.
 */
package app.ui;

import android.os.SystemClock;

import redex.$StoreFenceHelper;

public final class EngineStateUpdateRunnable implements Runnable {
   public final TouchRecognizer recognizer;
   public final long generation;
   public final ExtraCalendarParams params;

   public EngineStateUpdateRunnable(ExtraCalendarParams params, TouchRecognizer recognizer, long generation) {
      this.recognizer = recognizer;
      this.generation = generation;
      this.params = params;
   }

   @Override
   public final void run() {
      TouchRecognizer recognizer = this.recognizer;
      long generation = this.generation;
      ExtraCalendarParams params = this.params;
      // A recognizer that has since been replaced makes the whole run a no-op and leaves all
      // static state untouched.
      if (recognizer == ScreenTimeInspector.activeRecognizer) {
         if (ScreenTimeInspector.timingPending) {
            SystemClock.uptimeMillis();
            ScreenTimeInspector.timingPending = false;
         }

         ScreenTimeInspector.pendingState = null;
         Number pendingGeneration = ScreenTimeInspector.pendingGeneration;
         if (pendingGeneration != null && pendingGeneration.longValue() == generation) {
            ScreenTimeInspector.pendingGeneration = null;
         }

         // Stored even when null, so a missing engine also overwrites the previous params and the
         // update timestamp.
         ScreenTimeInspector.engineParams = params;
         ScreenTimeInspector.engineUpdatedAt = SystemClock.uptimeMillis();
         Object report;
         if (params != null) {
            IntervalsReport intervals = new IntervalsReport();
            report = intervals;
            intervals.params = params;
            intervals.cause = null;
         } else {
            ErrorReport error = new ErrorReport();
            report = error;
            error.message = "V3 has no engine: no configs yet, or the session ended";
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ScreenTimeInspector.dispatchPending((Report) report);
      }

   }
}
