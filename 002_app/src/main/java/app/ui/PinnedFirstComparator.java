package app.ui;

import java.util.Comparator;

public final class PinnedFirstComparator implements Comparator {
   public static final PinnedFirstComparator INSTANCE = new PinnedFirstComparator();

   @Override
   public final int compare(Object a, Object b) {
      SortableItem2 left = (SortableItem2) a;
      Preconditions.requireNonNull(left);
      // Only the left item is read. A pinned item gives -1, and anything else compares as a tie.
      return left.pinned ? -1 : 0;
   }
}
