/*
 * Mutable holder for one list that may be null; equality and hash depend only on that list.
 */
package app.ui;

import java.util.List;

public final class NullableItemListHolder {
   public List items;

   public NullableItemListHolder() {
      this.items = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NullableItemListHolder) {
            NullableItemListHolder holder = (NullableItemListHolder) other;
            if (Preconditions.areEqual(this.items, holder.items)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      List list = this.items;
      // A null list hashes to 0 here rather than being dereferenced, matching the null the default
      // constructor stores.
      if (list == null) {
         return 0;
      }
      return list.hashCode();
   }

   public NullableItemListHolder(int i) {}
}
