package app.ui;

/** Completes a flush that was marked as deferred on the owner. */
public final class DeferredFlushTask implements Runnable {

  public final ImpressionScheduler owner;

  public DeferredFlushTask(ImpressionScheduler owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ImpressionScheduler trigger = owner;
    // The flag is cleared before flushing, so a duplicate post does nothing.
    if (trigger.deferred) {
      trigger.deferred = false;
      ImpressionScheduler.flush(trigger);
      if (trigger.trackers.isEmpty()) {
        trigger.release();
      }
    }
  }
}
