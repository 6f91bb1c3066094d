/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB11 extends PluginDataWrapper {
   public GraphQLDataWrapperB11(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
