/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then passes it to Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperH3 extends PluginDataWrapper {
   public GraphQLDataWrapperH3(GraphQLData data) {
      super(data);
      Checks.requireNonNull(data);
   }
}
