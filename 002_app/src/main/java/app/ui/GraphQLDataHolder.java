/*
 * Wraps GraphQL data in a PluginDataWrapper without adding any accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder extends PluginDataWrapper {
  public GraphQLDataHolder(GraphQLData gqlData) {
    super(gqlData);
  }
}
