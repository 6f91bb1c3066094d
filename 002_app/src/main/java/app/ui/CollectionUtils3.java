/*
 * Static helpers over any Iterable: one returns its last element, one returns the sole element or
 * fails with a message listing the extras, and one renders the elements between brackets. Lists
 * take a shortcut through their last item; other iterables are walked once.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils3 {
   // Returns the last element; throws when there is none.
   public static Object getSingle(Iterable iterable) {
      if (iterable instanceof List) {
         List list = (List) iterable;
         if (list.isEmpty()) {
            throw ValueHelpers.newNoSuchElement();
         }
         return ParcelBooleanReader.lastItem(list);
      }
      Iterator iterator = iterable.iterator();
      Object last;
      // For a non-List iterable, an empty one fails on the first next() call, which the Iterator
      // contract makes a NoSuchElementException.
      do {
         last = iterator.next();
      } while (iterator.hasNext());
      return last;
   }

   public static Object requireSingle(Iterable iterable) {
      Iterator iterator = iterable.iterator();
      // An empty iterable fails here. With six elements, the message lists the first and four
      // more, and ", ..." stands for the sixth.
      Object first = iterator.next();
      if (!iterator.hasNext()) {
         return first;
      }
      StringBuilder builder = CollectionUtils4.startMessage(first, "expected one element but was: <");
      int count = 0;
      // At most four further elements are listed
      while (iterator.hasNext()) {
         ValueHelpers.appendSeparator(builder);
         builder.append(iterator.next());
         if (++count >= 4) {
            break;
         }
      }
      if (iterator.hasNext()) {
         builder.append(", ...");
      }
      throw CollectionUtils4.newFailure(BinaryCodecUtils.appendCharAndGet(builder, '>'));
   }

   // Formats the elements between square brackets.
   public static String toListString(Iterable iterable) {
      Iterator iterator = iterable.iterator();
      StringBuilder builder = ImageUrlFactory.newBuilder("[");
      int first = 1;
      while (iterator.hasNext()) {
         if (first == 0) {
            ValueHelpers.appendSeparator(builder);
         }
         builder.append(iterator.next());
         first = 0;
      }
      return BinaryCodecUtils.appendCharAndGet(builder, ']');
   }
}
