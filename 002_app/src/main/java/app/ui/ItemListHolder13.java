/*
 * Mutable holder for one list, whose equality and hash come only from that list. The no-argument
 * constructor starts the list at EmptyList2.INSTANCE.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListHolder13 {
   public List items;

   public ItemListHolder13() {
      EmptyList2 empty = EmptyList2.INSTANCE;
      this.items = empty;
      // Store fence so the field write is published safely.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ItemListHolder13) {
            ItemListHolder13 holder = (ItemListHolder13) other;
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
      return this.items.hashCode();
   }

   /**
    * This constructor assigns nothing, so items keeps Java's default of null until a caller sets
    * it.
    */
   public ItemListHolder13(int i) {}
}
