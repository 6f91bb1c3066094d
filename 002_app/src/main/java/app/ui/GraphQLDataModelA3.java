/*
 * Wraps GraphQLData in PluginDataWrapper; the null check runs only after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA3 extends PluginDataWrapper implements PluginMarker {
   public GraphQLDataModelA3(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
