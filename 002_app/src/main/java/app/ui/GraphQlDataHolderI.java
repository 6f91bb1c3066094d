/*
 * Final GraphQL model wrapper; the data passes to the parent first, then is checked for null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolderI extends GraphQLModelBase2 {
   public GraphQlDataHolderI(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
