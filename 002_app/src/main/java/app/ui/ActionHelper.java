/*
 * Builds a response for the key in the default mode and stores it through the same store, passing
 * force to both calls; any FetchException propagates to the caller.
 */
package app.ui;

public abstract class ActionHelper {
   public static void dispatchWithDefault(RequestContext context, RequestTarget target, String key, FetchStore store, boolean force) throws FetchException {
      Integer mode = Constants2.MODE_DEFAULT;
      store.storeResponse(context, target, mode, key, store.buildResponse(context, target, mode, key, force), force);
   }
}
