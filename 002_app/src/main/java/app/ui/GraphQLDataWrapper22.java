/*
 * Wraps a GraphQLData model, which checkedModel passes to Checks.checkNotNull inside the super
 * call's argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper22 extends GraphQLModelBase2 {
   public GraphQLDataWrapper22(GraphQLData model) {
      super(checkedModel(model));
   }

   private static GraphQLData checkedModel(GraphQLData model) {
      Checks.checkNotNull(model);
      return model;
   }
}
