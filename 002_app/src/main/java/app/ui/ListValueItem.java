/*
 * Label item holding a list whose string form is its elements joined with commas.
 */
package app.ui;

import java.util.List;

public final class ListValueItem extends LabeledItemBase {
   public List items;

   public ListValueItem() {
      super(0);
   }

   @Override
   public final String toString() {
      List list = this.items;
      // A null list is joined as an empty list instead of throwing.
      return CollectionsKt.joinToString(",", list == null ? EmptyList.INSTANCE : list);
   }

   /**
    * The int argument is unused, and the base receives 0 as in the other constructor.
    */
   public ListValueItem(int i) {
      super(0);
   }
}
