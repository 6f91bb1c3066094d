/*
 * Wraps a GraphQLData in a PluginDataWrapper and checks that the data is not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA10 extends PluginDataWrapper {
   public GraphQLDataWrapperA10(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }
}
