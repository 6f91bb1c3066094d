/*
 * Wraps a data object and reads one nested field through that object's per-class cache, building a
 * ValueWrapper on a miss.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedDataWrapper extends PluginDataWrapper {
   public CachedDataWrapper(GraphQLData data) {
      super(data);
      Preconditions.checkIndex(data, 0);
   }

   /** Reads the nested field through the per-type cache, filling the cache on a miss. */
   public final ValueWrapper getCachedValue() {
      GraphQLData innerData = this.innerData;
      Class type = getClass();
      Object cached = innerData.BTy(-209383348, type);
      ValueWrapper wrapper = null;
      if (cached != null) {
         // The cache hands back NullMarker for a field stored as absent, and this turns it back
         // into null.
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         GraphQLData data = innerData.C54(-209383348);
         if (data != null) {
            wrapper = new ValueWrapper(data, 0);
         }
         cached = wrapper;
         // Stores the result even when it is null, under the runtime class and the same field id
         // as the lookup.
         innerData.ER4(type, wrapper, -209383348);
      }
      return (ValueWrapper) cached;
   }

   public CachedDataWrapper(GraphQLData data, int flags) {
      super(data);
   }
}
