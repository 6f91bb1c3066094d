/*
 * Holds a mutable item list. The no-argument constructor starts it as an empty ArrayList, while
 * the int constructor leaves it null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemList11 {
   public List items;

   public ItemList11() {
      super();
      this.items = new ArrayList<>();
   }

   public ItemList11(int unused) {
   }
}
