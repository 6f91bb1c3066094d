/*
 * Runs only while the owner is marked scheduled, and clears that mark together with pendingRecord.
 * In immediate mode, an impressed tracker dispatches right away; otherwise the owner is marked
 * deferred and flushTask is posted 50 ms out.
 */
package app.ui;

import android.os.Handler;

import java.util.Set;

/** Runs a scheduled flush of the owner's trackers, dispatching at once or deferring it. */
public final class DebounceFlushTask implements Runnable {

  public final ImpressionScheduler owner;

  public DebounceFlushTask(ImpressionScheduler owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ImpressionScheduler trigger = owner;
    // A run with scheduled already false does nothing, so extra posts of this task are harmless.
    if (trigger.scheduled) {
      trigger.scheduled = false;
      trigger.pendingRecord = null;

      Set trackers = trigger.trackers;
      boolean anyImpressed = false;
      for (Object tracker : trackers) {
        if (((ViewImpressionTracker) tracker).impressed) {
          anyImpressed = true;
          break;
        }
      }

      if (trigger.immediate) {
        if (anyImpressed) {
          ImpressionScheduler.dispatch(trigger, null);
        } else {
          trigger.deferred = true;
          Handler h = ViewImpressionTracker.sHandler;
          Runnable flush = trigger.flushTask;
          // Removing before posting keeps one pending flushTask, so repeated runs restart the 50
          // ms wait.
          h.removeCallbacks(flush);
          h.postDelayed(flush, 50L);
        }
      } else {
        // Outside immediate mode, flushing comes first. The owner is released only when no tracker
        // is impressed and none remain.
        ImpressionScheduler.flush(trigger);
        if (anyImpressed) {
          ImpressionScheduler.dispatch(trigger, null);
        } else if (trackers.isEmpty()) {
          trigger.release();
        }
      }
    }
  }
}
