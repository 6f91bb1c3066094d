/*
 * Wraps a GraphQL data record and lazily exposes one nested object field as a NodeModel. It
 * consults the record's model cache before building anything.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeHolder extends GraphQLModelBase2 {
   public GraphQLNodeHolder(GraphQLData data) {
      super(data);
      NullChecks.requireNonNull(data);
   }

   public final NodeModel getNode() {
      GraphQLData innerData = this.innerData;
      Class modelClass = getClass();
      Object cached = innerData.getCachedModel(-867509719, modelClass);
      NodeModel model = null;
      if (cached != null) {
         // A cached sentinel stands for a field that is known to be null.
         if (cached == GraphQLCacheSentinel.NULL_VALUE) {
            cached = null;
         }
      } else {
         GraphQLData data = innerData.getNestedData(-867509719);
         if (data != null) {
            model = new NodeModel(data);
         }
         cached = model;
         // The model is stored even when it is null, which pairs with the sentinel branch above
         // that maps a cached marker back to null.
         innerData.putCachedModel(modelClass, model, -867509719);
      }
      return (NodeModel) cached;
   }
}
