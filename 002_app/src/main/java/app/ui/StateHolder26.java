/*
 * Immutable value pairing a StateKey5 with a Map. The no-argument constructor uses a key of two
 * nulls and EmptyMap.INSTANCE, and equality and hashing both use the two fields.
 */
package app.ui;

import java.util.Map;

public final class StateHolder26 {
   public final Map map;
   public final StateKey5 key;

   public StateHolder26() {
      this(new StateKey5(null, null), EmptyMap.INSTANCE);
   }

   public StateHolder26(StateKey5 key, Map map) {
      super();
      this.map = map;
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise only breaking out of the labeled block reaches
      // true, so another type or an unequal field returns false. This holder's map and key are
      // dereferenced, so they must not be null.
      if (this != other) {
         same: {
            if (other instanceof StateHolder26) {
               StateHolder26 holder = (StateHolder26)other;
               if (this.map.equals(holder.map) && this.key.equals(holder.key)) {
                  break same;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return CollectionUtils4.combineHash(this.key, CollectionUtils4.hashOf(this.map));
   }
}
