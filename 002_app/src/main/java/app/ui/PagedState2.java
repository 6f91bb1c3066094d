/*
 * Paged state whose item list starts as an empty list and whose count starts at 0.
 */
package app.ui;

import java.util.List;

public final class PagedState2 implements PagedSpec {
   public int count;
   public List items;

   public PagedState2() {
      this.items = CollectionUtils4.newEmptyList();
   }
}
