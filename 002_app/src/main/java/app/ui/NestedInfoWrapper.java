/*
 * Lazily wraps an optional nested-info subtree of its GraphQLData in a NestedInfoModel. The
 * wrapper is stored in that data's model cache under a field id and this wrapper's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedInfoWrapper extends PluginDataWrapper {
   public NestedInfoWrapper(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * On a cache miss, the method reads the optional tree, wraps it only when present and passes
    * the result, even when null, to putCachedModel. A call that finds a cache entry returns it
    * without building a new NestedInfoModel.
    */
   public final NestedInfoModel getNestedInfo() {
      GraphQLData data = this.innerData;
      Class wrapperClass = this.getClass();
      Object cached = data.getCachedModel(-1146830912, wrapperClass);
      NestedInfoModel created = null;
      Object result;
      if (cached != null) {
         // The sentinel marks a field already known to be absent.
         NullSentinel sentinel = NullSentinel.INSTANCE;
         result = cached;
         if (cached == sentinel) {
            result = null;
         }
      } else {
         cached = data.getOptionalTree(-1146830912);
         if (cached != null) {
            created = new NestedInfoModel((GraphQLData)cached);
         }

         result = created;
         data.putCachedModel(wrapperClass, created, -1146830912);
      }

      return (NestedInfoModel)result;
   }
}
