/*
 * Final subclass that passes its GraphQL data straight to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelB3 extends GraphQLModelBase2 {
   public GraphQLModelB3(GraphQLData data) {
      super(data);
   }
}
