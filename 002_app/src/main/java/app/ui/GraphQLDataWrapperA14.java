/*
 * Wraps a GraphQLData in a PluginDataWrapper, rejecting null after the super constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA14 extends PluginDataWrapper {
  public GraphQLDataWrapperA14(final GraphQLData graphQLData) {
    super(graphQLData);
    RuntimeChecks.requireNonNull(graphQLData);
  }
}
