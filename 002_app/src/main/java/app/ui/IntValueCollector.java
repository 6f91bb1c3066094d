/*
 * Collects int values by boxing each one and appending it to the list the caller supplies.
 */
package app.ui;

import java.util.List;

public final class IntValueCollector extends ValueCollector {
   @Override
   public final void collectInt(int value, List numbers) {
      // There is no duplicate check, so repeated values all stay, in the order they arrive.
      numbers.add(Integer.valueOf(value));
   }

   @Override
   public final String toString() {
      return StringTable.get(2162);
   }

   public IntValueCollector(CollectorSpec spec) {
      super(spec);
   }
}
