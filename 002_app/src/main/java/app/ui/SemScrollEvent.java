/*
 * Drives the SemPerfManager scroll hooks: canStart turns the chosen hook on and onCancel turns the
 * same hook off. Because the choice is fixed at construction, one event never mixes the smooth and
 * plain calls.
 */
package app.ui;

import com.samsung.android.os.SemPerfManager;

public final class SemScrollEvent extends PerfEventBase {
   public final boolean smooth;

   public SemScrollEvent(int id, boolean smooth) {
      super(id);
      this.smooth = smooth;
   }

   @Override
   public final void onCancel() {
      if (this.smooth) {
         SemPerfManager.onSmoothScrollEvent(false);
      } else {
         SemPerfManager.onScrollEvent(false);
      }

   }

   @Override
   public final boolean canStart() {
      if (this.smooth) {
         SemPerfManager.onSmoothScrollEvent(true);
         // Both branches return true; nothing is read back from the manager.
         return true;
      } else {
         SemPerfManager.onScrollEvent(true);
         return true;
      }
   }
}
