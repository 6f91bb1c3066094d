package app.ui;

import java.util.Comparator;

public final class PinnedFirstComparator implements Comparator {
   public static final PinnedFirstComparator INSTANCE = new PinnedFirstComparator();

   @Override
   public final int compare(Object a, Object b) {
      SortableItem2 left = (SortableItem2) a;
      Preconditions.requireNonNull(left);
      SortableItem2 right = (SortableItem2) b;
      // Pinned items come before unpinned ones, and items with the same pinned state compare as
      // a tie.
      return left.pinned == right.pinned ? 0 : (left.pinned ? -1 : 1);
   }
}
