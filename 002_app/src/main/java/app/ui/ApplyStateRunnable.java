/*
 * Defers a call to the static TapMarker.applyState that reapplies the marker's current state with
 * a fixed code.
 */
package app.ui;

public final class ApplyStateRunnable implements Runnable {
   public final TapMarker owner;

   public ApplyStateRunnable(TapMarker owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      TapMarker marker = this.owner;
      TapMarker.applyState(marker, marker.state, (short)113);
   }
}
