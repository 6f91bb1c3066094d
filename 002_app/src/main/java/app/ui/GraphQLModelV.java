/*
 * Passes the GraphQL data to GraphQLModelBase2 and adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelV extends GraphQLModelBase2 {
   public GraphQLModelV(GraphQLData data) {
      super(data);
   }
}
