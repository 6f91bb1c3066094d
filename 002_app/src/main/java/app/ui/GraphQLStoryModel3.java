/*
 * Wraps GraphQL data in a plugin data wrapper; the argument check runs after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLStoryModel3 extends PluginDataWrapper {
  public GraphQLStoryModel3(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.checkFirstParameter(graphQLData);
  }
}
