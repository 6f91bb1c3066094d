/*
 * Wraps a GraphQLData model, running it through Checks.checkNotNull before the superclass
 * constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper18 extends GraphQLModelBase2 {
   public GraphQLDataWrapper18(GraphQLData model) {
      super(checked(model));
   }

   private static GraphQLData checked(GraphQLData model) {
      Checks.checkNotNull(model);
      return model;
   }
}
