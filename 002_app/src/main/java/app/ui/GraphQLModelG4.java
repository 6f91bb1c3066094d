/*
 * Final subclass of GraphQLModelBase2 whose constructor just forwards the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelG4 extends GraphQLModelBase2 {
   public GraphQLModelG4(GraphQLData data) {
      super(data);
   }
}
