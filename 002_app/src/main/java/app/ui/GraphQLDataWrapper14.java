/*
 * Model type that hands its GraphQL data straight to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper14 extends GraphQLModelBase2 {
   public GraphQLDataWrapper14(GraphQLData data) {
      super(data);
   }
}
