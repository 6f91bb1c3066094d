/*
 * Passes its GraphQL data unchanged to GraphQLModelBase2 and declares nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelQ extends GraphQLModelBase2 {
   public GraphQLModelQ(GraphQLData data) {
      super(data);
   }
}
