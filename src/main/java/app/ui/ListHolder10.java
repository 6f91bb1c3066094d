/*
 * Holds a mutable List field that both constructors leave null.
 */
package app.ui;

import java.util.List;

public final class ListHolder10 {
   public List items;

   public ListHolder10() {
   }

   public ListHolder10(int variant) {
   }
}
