/*
 * Wraps a GraphQLData object by passing it to PluginDataWrapper's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel9 extends PluginDataWrapper implements PluginMarker {
   public GraphQLDataModel9(GraphQLData data) {
      super(data);
   }
}
