/*
 * GraphQLModelBase2 subclass whose constructor just forwards the data it is given.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelZ2 extends GraphQLModelBase2 {
   public GraphQLModelZ2(GraphQLData data) {
      super(data);
   }
}
