/*
 * Tree model holding a list of media IDs and a list of items. Each field can be read by a fixed
 * hash code, converted to a map through ResultPageHelper, and compared by value over both lists.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ItemListHolder9 extends TypedTreeModel implements ResultPage {
   public List mediaIds;
   public List items;

   @Override
   public final List getMediaIds() {
      return this.mediaIds;
   }

   @Override
   public final Object getByHashCode(int hashCode) {
      // Exactly two hash codes are recognised, one per list getter; any other code throws the
      // unknown-field exception from HashUtils3.
      switch (hashCode) {
         case -1145786672:
            return this.getMediaIds();
         case 100526016:
            return this.getItems();
         default:
            throw HashUtils3.unknownFieldException(hashCode);
      }
   }

   @Override
   public final Map toMapWith(TraversalOptions options) {
      return ResultPageHelper.toMap(options, this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ItemListHolder9) {
            ItemListHolder9 holder = (ItemListHolder9)other;
            // Both lists must match through C4S.areEqual, in the same order as the hash below.
            return C4S.areEqual(this.mediaIds, holder.mediaIds) && C4S.areEqual(this.items, holder.items);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final List getItems() {
      return this.items;
   }

   @Override
   public final int hashCode() {
      // Combines the two list hashes as mediaIds times 31 plus items; for example, hashes 2 and 5
      // give 2*31+5 = 67.
      return HashUtils3.hashOrZero(this.mediaIds) * 31 + HashUtils3.trailingHashOrZero(this.items);
   }

   public ItemListHolder9(String typeName) {
      super(typeName);
   }
}
