/*
 * Diff callback over an old and a new item list; both fields must be set before any method runs.
 */
package app.ui;

import java.util.List;

public final class PromotionDiffCallback extends ListDiffCallback {
   public List newItems;
   public List oldItems;

   @Override
   public final int getOldListSize() {
      return this.oldItems.size();
   }

   @Override
   public final int getNewListSize() {
      return this.newItems.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      // Item identity means full equality of the two elements through C4S.areEqual.
      return C4S.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      List previous = this.oldItems;
      String previousName = ((MediaItem9)previous.get(oldPosition)).name;
      List current = this.newItems;
      // Contents match only when both name and type agree; for example, the same name with a
      // different type counts as changed content.
      if (previousName.equals(((MediaItem9)current.get(newPosition)).name) && ((MediaItem9)previous.get(oldPosition)).type == ((MediaItem9)current.get(newPosition)).type) {
         return true;
      }

      return false;
   }
}
