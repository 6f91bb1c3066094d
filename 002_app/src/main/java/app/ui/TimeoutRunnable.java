/*
 * Fails a FlowTracker's flow on timeout. The end-point reason is annotated before the flow is
 * ended as failed, and both calls pass timeout.
 */
package app.ui;

public final class TimeoutRunnable implements Runnable {
   public final FlowTracker owner;

   public TimeoutRunnable(FlowTracker owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      FlowTracker tracker = this.owner;
      tracker.annotateEndPointReason("timeout");
      tracker.onEndFlowFail("timeout");
   }
}
