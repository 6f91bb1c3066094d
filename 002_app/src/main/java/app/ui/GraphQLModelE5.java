/*
 * Final subclass that gives its GraphQL data unchanged to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelE5 extends GraphQLModelBase2 {
   public GraphQLModelE5(GraphQLData data) {
      super(data);
   }
}
