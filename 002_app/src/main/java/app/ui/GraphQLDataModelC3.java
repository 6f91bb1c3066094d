/*
 * Wraps GraphQLData in PluginDataWrapper; the null check runs only after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelC3 extends PluginDataWrapper implements PluginMarker {
   public GraphQLDataModelC3(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
