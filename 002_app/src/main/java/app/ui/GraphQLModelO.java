/*
 * Only forwards its GraphQL data to GraphQLModelBase2 and adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelO extends GraphQLModelBase2 {
   public GraphQLModelO(GraphQLData data) {
      super(data);
   }
}
