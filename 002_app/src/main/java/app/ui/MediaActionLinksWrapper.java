/*
 * Lazily wraps an optional media-action-links subtree of its GraphQLData in a MediaActionLinks.
 * The wrapper is stored in that data's model cache under a field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaActionLinksWrapper extends PluginDataWrapper {
   public MediaActionLinksWrapper(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * On a cache miss, the method reads the optional tree, wraps it only when present and passes
    * the result, even when null, to putCachedModel. A call that finds a cache entry returns it
    * without building a new MediaActionLinks.
    */
   public final MediaActionLinks getMediaActionLinks() {
      GraphQLData data = this.innerData;
      Class wrapperClass = this.getClass();
      Object cached = data.getCachedModel(883555422, wrapperClass);
      MediaActionLinks created = null;
      Object result;
      if (cached != null) {
         // The sentinel marks a field already known to be absent.
         NullSentinel sentinel = NullSentinel.INSTANCE;
         result = cached;
         if (cached == sentinel) {
            result = null;
         }
      } else {
         cached = data.getOptionalTree(883555422);
         if (cached != null) {
            created = new MediaActionLinks((GraphQLData)cached);
         }

         result = created;
         data.putCachedModel(wrapperClass, created, 883555422);
      }

      return (MediaActionLinks)result;
   }
}
