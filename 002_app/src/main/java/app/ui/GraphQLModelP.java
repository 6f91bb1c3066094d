/*
 * Final GraphQLModelBase2 subclass that forwards the data and declares no members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelP extends GraphQLModelBase2 {
   public GraphQLModelP(GraphQLData data) {
      super(data);
   }
}
