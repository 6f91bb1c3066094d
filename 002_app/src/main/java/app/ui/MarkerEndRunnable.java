/*
 * Ends marker 1900596 on the holder's marker logger, but only when MarkerFlags reports that same
 * id as enabled.
 */
package app.ui;

public final class MarkerEndRunnable implements Runnable {
   public final MarkerHolder owner;

   public MarkerEndRunnable(MarkerHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      MarkerHolder holder = this.owner;
      if (MarkerFlags.isEnabled(1900596)) {
         holder.markerLogger.markerEnd(1900596, (short)2);
      }

   }
}
