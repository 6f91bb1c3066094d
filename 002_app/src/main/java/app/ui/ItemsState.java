package app.ui;

import java.util.List;

/**
 * An items list, a title and a selected flag, with value equality across all three fields.
 */
public final class ItemsState {
   public List items;
   public String title;
   public boolean selected;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ItemsState) {
            ItemsState that = (ItemsState)obj;
            if (Checks.areEqual(this.items, that.items) && Checks.areEqual(this.title, that.title) && this.selected == that.selected) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The items and title hashes are summed and multiplied by 31, then selected is folded in
      // last, so all three compared fields contribute.
      return HashSteps.lastBooleanHash(this.selected, (HashSteps.firstObjectHash(this.items) + HashParts.textHash(this.title)) * 31);
   }
}
