/*
 * Runnable that reads the controller's bottom search height and applies it as bottom padding only
 * when the height is positive; a zero or negative height leaves the padding as it was.
 */
package app.ui;

public final class PendingItemDrainer implements Runnable {
   public final BottomSearchController owner;

   public PendingItemDrainer(BottomSearchController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      BottomSearchController controller = this.owner;
      int height = controller.getBottomSearchHeight();
      if (height > 0) {
         controller.applyBottomPadding(height);
      }

   }
}
