/*
 * Mutable holder for an item list and its PageInfo; both fields start null.
 */
package app.ui;

import java.util.List;

public final class PagedItemsHolder extends EmptyHolder32 {
   public List items;
   public PageInfo pagingInfo;

   public PagedItemsHolder() {
      super(0);
   }

   public PagedItemsHolder(int unused) {
      super(0);
   }
}
