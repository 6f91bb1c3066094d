/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD6 extends PluginDataWrapper {
   public GraphQLDataWrapperD6(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
