/*
 * Returns the optional node model stored under key 3480 and builds it lazily. A hit on the cached
 * value returns it, or null when the cache holds NullSentinel.INSTANCE. A miss wraps the optional
 * tree only if it exists, then caches the result, which may be null, keyed by this wrapper's
 * class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OptionalNodeModelWrapper extends PluginDataWrapper {
   public final OptionalNodeModel getOptionalNode() {
      GraphQLData innerData = this.innerData;
      Class modelClass = this.getClass();
      Object model = innerData.getCachedModel(3480, modelClass);
      OptionalNodeModel node = null;
      if (model != null) {
         // The sentinel marks a field cached as absent
         if (model == NullSentinel.INSTANCE) {
            model = null;
         }
      } else {
         GraphQLData data = innerData.getOptionalTree(3480);
         if (data != null) {
            node = new OptionalNodeModel(data);
         }
         model = node;
         innerData.putCachedModel(modelClass, node, 3480);
      }

      return (OptionalNodeModel) model;
   }

   public OptionalNodeModelWrapper(GraphQLData data) {
      super((GraphQLData) Preconditions.requireNonNull(data));
   }
}
