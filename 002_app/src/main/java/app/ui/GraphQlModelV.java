/*
 * Checks data with NullChecks.requireNonNull, then passes it to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelV extends GraphQLModelBase2 {
   public GraphQlModelV(GraphQLData data) {
      NullChecks.requireNonNull(data);
      super(data);
   }
}
