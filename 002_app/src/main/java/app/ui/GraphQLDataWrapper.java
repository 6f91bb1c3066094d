/*
 * Wraps GraphQLData as a PluginDataWrapper, checking it is non-null before the superclass
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper extends PluginDataWrapper {
  public GraphQLDataWrapper(GraphQLData graphQLData) {
    RuntimeChecks.requireNonNull(graphQLData);
    super(graphQLData);
  }
}
