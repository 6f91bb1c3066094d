/*
 * Orders ValuePair entries by their first element read as a long. Ties are broken by the ints
 * PairUtil.secondValue returns, and the comparator is shared through INSTANCE.
 */
package app.ui;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
   public static final SortKeyComparator INSTANCE = new SortKeyComparator();

   @Override
   public final int compare(Object left, Object right) {
      ValuePair leftPair = (ValuePair)left;
      ValuePair rightPair = (ValuePair)right;
      Number leftKey = (Number)leftPair.first;
      long leftValue = leftKey.longValue();
      Number rightKey = (Number)rightPair.first;
      // Equal first keys, such as 5 and 5, fall through to comparing the second values.
      if (leftValue != rightKey.longValue()) {
         return ObjectChecks.compareLongs(leftKey.longValue(), rightKey.longValue());
      } else {
         return ObjectChecks.compareInts(PairUtil.secondValue(leftPair), PairUtil.secondValue(rightPair));
      }
   }
}
