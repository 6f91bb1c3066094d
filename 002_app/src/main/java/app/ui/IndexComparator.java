/*
 * Orders SortableItem2 values by ascending index using Integer.compare, after checking both
 * arguments with the Preconditions helpers.
 */
package app.ui;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
   public static final IndexComparator INSTANCE = new IndexComparator();

   @Override
   public final int compare(Object a, Object b) {
      SortableItem2 left = (SortableItem2) a;
      SortableItem2 right = (SortableItem2) b;
      Preconditions.requireNonNull(left);
      Preconditions.requireNonNullValue(right);
      return Integer.compare(left.index, right.index);
   }
}
