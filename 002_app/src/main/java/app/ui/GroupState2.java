/*
 * A list of items, a title and a selected flag, compared by value. equals checks the items first,
 * then selected, then the title.
 */
package app.ui;

import java.util.List;

public final class GroupState2 {
   public List items;
   public String title;
   public boolean selected;

   @Override
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof GroupState2) {
            GroupState2 that = (GroupState2)obj;
            if (Checks.areEqual(this.items, that.items)
               && this.selected == that.selected
               && Checks.areEqual(this.title, that.title)) {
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
      // The items seed the hash, selected is folded in, and the title hash is added last, so every
      // field that equals compares contributes.
      return HashParts.textHash(this.title) + HashParts.nextBooleanHash(this.selected, HashSteps.firstObjectHash(this.items));
   }
}
