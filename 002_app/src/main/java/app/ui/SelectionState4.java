/*
 * Value type for a selection: a count, one item and a list.
 */
package app.ui;

import java.util.List;

public final class SelectionState4 {

   public int selectedCount;

   public SerpSection2 selectedItem;

   public List selectedItems;

   @Override
   public final boolean equals(Object other) {

      if (this != other) {
         return other instanceof SelectionState4 && this.selectedCount == ((SelectionState4)other).selectedCount && Preconditions.areEqual(this.selectedItem, ((SelectionState4)other).selectedItem) && Preconditions.areEqual(this.selectedItems, ((SelectionState4)other).selectedItems);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with selectedCount * 31, so 2 gives 62, then folds in selectedItem and finishes with
      // selectedItems.
      return CollectionUtils4.finishHash(this.selectedItems, CollectionUtils4.accumulateHash(this.selectedItem, this.selectedCount * 31));
   }


}
