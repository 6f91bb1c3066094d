/*
 * Final subclass that passes the given GraphQL data on to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelH3 extends GraphQLModelBase2 {
   public GraphQLModelH3(GraphQLData data) {
      super(data);
   }
}
