/*
 * Wraps GraphQLData and returns a CachedRange for one field. It reuses a value found through BTy,
 * or else builds one from the CPf record and passes it to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedRangeNode extends PluginDataWrapper {
   public CachedRangeNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   public final CachedRange getCachedRange() {
      GraphQLData innerData = this.innerData;
      Class nodeClass = getClass();
      Object cached = innerData.BTy(103772132, nodeClass);
      Object result;
      if (cached != null) {
         // A hit goes through CollectionUtils4.unwrap before the cast, while the miss path casts
         // the freshly built object directly.
         result = CollectionUtils4.unwrap(cached);
      } else {
         // Build the wrapper once and store it in the per-class cache.
         GraphQLData data = innerData.CPf(103772132);
         result = new CachedRange(data);
         innerData.ER4(nodeClass, result, 103772132);
      }
      return (CachedRange) result;
   }
}
