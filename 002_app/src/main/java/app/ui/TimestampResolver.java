/*
 * Maps a key to a measured item through lookup. When an item is found, it returns RangeCounter's
 * count for the item's start and end against the current clock value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimestampResolver {
   public Function0 clockProvider;
   public Function1 lookup;
   public FlowSource3 source;

   public final Long lookupTimestamp(String key) {
      NullChecks.requireNonNull(key);
      MeasuredItem item = (MeasuredItem)this.lookup.invoke(key);
      // A key with no item gives null instead of a count.
      return item == null
         ? null
         : RangeCounter.countMultiplesInRange(item.start, item.end, ModelHelpers.invokeForLong(this.clockProvider));
   }
}
