/*
 * Lazily wraps an optional subtree of its GraphQLData in a NestedInfoWrapper. That wrapper in turn
 * lazily builds its own NestedInfoModel, which gives a two-level chain of cached wrappers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedWrapper extends PluginDataWrapper {
   public NestedWrapper(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * On a cache miss, the method reads the optional tree, wraps it only when present and stores
    * the result, null included, through putCachedModel. A call that finds a cache entry returns
    * that entry, so the inner wrapper's own cache is reused too.
    */
   public final NestedInfoWrapper getNestedWrapper() {
      GraphQLData data = this.innerData;
      Class wrapperClass = this.getClass();
      Object cached = data.getCachedModel(629749197, wrapperClass);
      NestedInfoWrapper created = null;
      Object result;
      if (cached != null) {
         // The sentinel marks a field already known to be absent.
         NullSentinel sentinel = NullSentinel.INSTANCE;
         result = cached;
         if (cached == sentinel) {
            result = null;
         }
      } else {
         cached = data.getOptionalTree(629749197);
         if (cached != null) {
            created = new NestedInfoWrapper((GraphQLData)cached);
         }

         result = created;
         data.putCachedModel(wrapperClass, created, 629749197);
      }

      return (NestedInfoWrapper)result;
   }
}
