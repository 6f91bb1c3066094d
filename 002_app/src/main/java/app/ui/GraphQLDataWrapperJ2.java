/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperJ2 extends PluginDataWrapper {
   public GraphQLDataWrapperJ2(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
