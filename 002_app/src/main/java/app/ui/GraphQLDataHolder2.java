/*
 * Passes the given GraphQLData, checked by Preconditions.requireNonNull, to the GraphQLModelBase2
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder2 extends GraphQLModelBase2 {
   public GraphQLDataHolder2(GraphQLData data) {
      super(Preconditions.requireNonNull(data));
   }
}
