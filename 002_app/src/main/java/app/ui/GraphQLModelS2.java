/*
 * Forwards its GraphQL data to GraphQLModelBase2 and adds nothing of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelS2 extends GraphQLModelBase2 {
   public GraphQLModelS2(GraphQLData data) {
      super(data);
   }
}
