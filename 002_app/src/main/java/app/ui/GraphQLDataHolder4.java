/*
 * Wraps a GraphQLData value in a PluginDataWrapper, then checks it with
 * Preconditions.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder4 extends PluginDataWrapper {
  public GraphQLDataHolder4(GraphQLData value) {
    super(value);
    Preconditions.checkNotNull(value);
  }
}
