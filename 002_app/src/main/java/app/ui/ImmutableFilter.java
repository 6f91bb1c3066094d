/*
 * Copies the items of source that pass predicate into a new immutable list, keeping their original
 * order; the shown code never modifies source.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class ImmutableFilter {
   public static final SubListableList filterImmutable(Function1 predicate, SubListableList source) {
      AbstractCollection kept = InteropHelpers.newEmptyList(source);
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if(HashUtils3.testPredicate(item, predicate)) {
            kept.add(item);
         }
      }

      return ImmutableListFactory.copyOf(kept);
   }
}
