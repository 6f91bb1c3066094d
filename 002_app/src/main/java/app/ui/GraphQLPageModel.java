/*
 * Wraps GraphQL data in a plugin data wrapper; the argument check runs after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLPageModel extends PluginDataWrapper {
  public GraphQLPageModel(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.checkFirstParameter(graphQLData);
  }
}
