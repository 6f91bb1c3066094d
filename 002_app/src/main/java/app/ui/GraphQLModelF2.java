/*
 * Hands its GraphQL data to GraphQLModelBase2 and adds no fields or methods.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelF2 extends GraphQLModelBase2 {
   public GraphQLModelF2(GraphQLData data) {
      super(data);
   }
}
