/*
 * Publishes a node's bounds into a shared FeedStateHolder and withdraws them when they no longer
 * apply. Observation runs through case 1 of CompositeLambda and starts only when the node is both
 * attached and active. Global positioning sets active, while remeasurement clears it and releases
 * the holder. A job launched on attach is cancelled on detach.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FocusStateNode extends Node2 implements NodeAttachListener, NodeDetachListener, NodeObserver {
   public FeedStateHolder state;
   public Function0 isEnabledProvider;
   public Function0 offsetProvider;
   public boolean enabled;
   public Job2 job;
   public boolean active;

   public static final void launchIfActive(FocusStateNode node) {
      if (node.attached && node.active) {
         // Case 1 recomputes the bounds and writes them into the holder. Re-running it on read
         // changes keeps the holder current.
         Dispatcher7.observeReads(node, new CompositeLambda(node, 1));
      }

   }

   @Override
   public final void onAttach() {
      this.job = ModifierMapper.launch(this, new AnimatorCallback(this, 29), 0L, 0L);
   }

   @Override
   public final void onDetach() {
      Job2 job = this.job;
      if (job != null) {
         job.cancel();
      }

      FeedStateHolder state = this.state;
      // Ownership is checked so that a holder already claimed by another node keeps that node's
      // bounds.
      if (state.owner == this) {
         state.owner = null;
         state.bounds.setValue((Object)null);
      }

   }

   @Override
   public final void onGloballyPositioned(AttachableView coordinates) {
      this.active = true;
      launchIfActive(this);
   }

   @Override
   public final void onPointerEvent(long value) {
   }

   @Override
   public final void onRemeasurementAvailable() {
      this.active = false;
      FeedStateHolder state = this.state;
      if (state.owner == this) {
         state.owner = null;
         state.bounds.setValue((Object)null);
      }

   }

   @Override
   public final void onPlaced() {
      launchIfActive(this);
   }
}
