/*
 * Wraps GraphQLData in PluginDataWrapper and checks it is non-null after super runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLResponseWrapper extends PluginDataWrapper {
   public GraphQLResponseWrapper(GraphQLData data) {
      super(data);
      Checks.checkNotNull(data);
   }
}
