/*
 * Keeps the Orderings.DEFAULT comparator in a final field, set at construction.
 */
package app.ui;

import java.util.Comparator;

public final class ComparatorHolder {
   public final Comparator comparator;

   public ComparatorHolder() {
      Comparator comparator = Orderings.DEFAULT;
      this.comparator = comparator;
   }
}
