/*
 * Applies a target value to a ClusterState when run. It clears the pending entry, deselects the
 * item on the overlay and stores the value, then refreshes the overlay last so the refresh sees
 * the new value.
 */
package app.ui;

public final class UpdateTask extends BaseRunnable {
   public final float targetValue;
   public final ClusterState clusterState;

   public UpdateTask(ClusterState clusterState, final float targetValue) {
      this.targetValue = targetValue;
      this.clusterState = clusterState;
   }

   @Override
   public final void run() {
      ClusterState state = this.clusterState;
      float target = this.targetValue;
      state.pending = null;
      ClusterOverlay overlay = state.overlay;
      MapViewItem item = state.item;
      overlay.setItemSelected(item, (boolean)(false));
      state.value = target;
      overlay.refresh();
   }
}
