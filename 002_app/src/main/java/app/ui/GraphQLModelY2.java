/*
 * Final subclass that only forwards its GraphQL data to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelY2 extends GraphQLModelBase2 {
   public GraphQLModelY2(GraphQLData data) {
      super(data);
   }
}
