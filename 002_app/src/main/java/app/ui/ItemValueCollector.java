/*
 * Collects the value field of each ItemValue in a copy-on-write list. The list's iterator walks a
 * snapshot, so writes made during the loop are not seen.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ItemValueCollector {
   public static final List collectValues(CopyOnWriteArrayList items) {
      ArrayList values = ListFactory5.copyToArrayList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         // Each element is cast to ItemValue. An element of another type throws
         // ClassCastException.
         values.add(((ItemValue)iterator.next()).value);
      }

      return values;
   }
}
