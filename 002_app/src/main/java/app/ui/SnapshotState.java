/*
 * Value type of a timestamp with a value map and a key set.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class SnapshotState 
{

   public long timestamp;

   public Map values;

   public Set keys;

   @Override
   public final boolean equals(Object other) 
   {
      if (this == other) 
      {
         return true;
      } else 
      {
         // values and keys are compared by calling equals on this object's fields directly, so
         // both must be non-null here.
         return other instanceof SnapshotState 
         && this.timestamp == ((SnapshotState)other).timestamp 
         && this.values.equals(((SnapshotState)other).values) 
         && this.keys.equals(((SnapshotState)other).keys);
      }
   }

   @Override
   public final int hashCode() 
   {
      // The hash starts from the timestamp, folds in values, then finishes with keys.
      return CollectionUtils4.finishHash(this.keys, CollectionUtils4.accumulateHash(this.values, HashUtils.hashLong(this.timestamp)));
   }
}
