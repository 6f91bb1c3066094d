/*
 * Lazily wraps an optional media-data subtree of its GraphQLData in a MediaDataWrapper. The
 * wrapper is stored in that data's model cache under a field id and this holder's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaDataHolder extends PluginDataWrapper {
   public MediaDataHolder(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * On a cache miss, the method reads the optional tree, wraps it only when present and passes
    * the result, even when null, to putCachedModel. A call that finds a cache entry returns that
    * entry directly instead of building a new wrapper.
    */
   public final MediaDataWrapper getMediaData() {
      GraphQLData data = this.innerData;
      Class wrapperClass = this.getClass();
      Object cached = data.getCachedModel(1726143873, wrapperClass);
      MediaDataWrapper created = null;
      Object result;
      if (cached != null) {
         // The sentinel marks a field already known to be absent.
         NullSentinel sentinel = NullSentinel.INSTANCE;
         result = cached;
         if (cached == sentinel) {
            result = null;
         }
      } else {
         cached = data.getOptionalTree(1726143873);
         if (cached != null) {
            created = new MediaDataWrapper((GraphQLData)cached);
         }

         result = created;
         data.putCachedModel(wrapperClass, created, 1726143873);
      }

      return (MediaDataWrapper)result;
   }
}
