/*
 * Final subclass whose constructor only hands the data to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelR extends GraphQLModelBase2 {
   public GraphQLModelR(GraphQLData data) {
      super(data);
   }
}
