/*
 * Lazily wraps an optional like-info subtree of its GraphQLData in a LikeInfo. The wrapper is
 * stored in that same data's model cache, keyed by a field id and this wrapper's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LikeInfoWrapper extends PluginDataWrapper {
   public LikeInfoWrapper(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * On a cache miss, the method reads the optional tree and wraps it when present. It then hands
    * the result, even when null, to putCachedModel. When a call finds a cache entry, it returns
    * that entry directly, so no new LikeInfo is built.
    */
   public final LikeInfo getLikeInfo() {
      GraphQLData data = this.innerData;
      Class wrapperClass = this.getClass();
      Object cached = data.getCachedModel(-533322033, wrapperClass);
      LikeInfo created = null;
      Object result;
      if (cached != null) {
         // The sentinel marks a field already known to be absent.
         NullSentinel sentinel = NullSentinel.INSTANCE;
         result = cached;
         if (cached == sentinel) {
            result = null;
         }
      } else {
         cached = data.getOptionalTree(-533322033);
         if (cached != null) {
            created = new LikeInfo((GraphQLData)cached);
         }

         result = created;
         data.putCachedModel(wrapperClass, created, -533322033);
      }

      return (LikeInfo)result;
   }
}
