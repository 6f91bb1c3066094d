/*
 * Wraps GraphQLData and lazily builds a CachedMez for one field. The result is memoised with the
 * record through BTy and ER4, keyed by the field key and this node's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedMezNode extends PluginDataWrapper {
   public CachedMezNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   public final CachedMez getCachedMez() {
      GraphQLData innerData = this.innerData;
      Class nodeClass = getClass();
      Object cached = innerData.BTy(697547724, nodeClass);
      CachedMez mez = null;
      if (cached != null) {
         // The cache holds a sentinel for a value known to be absent.
         if (cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         // On a miss, an absent field leaves mez null, and that null is both handed to ER4 and
         // returned to the caller.
         GraphQLData data = innerData.C54(697547724);
         if (data != null) {
            mez = new CachedMez(data);
         }
         cached = mez;
         innerData.ER4(nodeClass, mez, 697547724);
      }
      return (CachedMez) cached;
   }
}
