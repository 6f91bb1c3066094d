/*
 * Wraps a GraphQLData in PluginDataWrapper after checking that the argument is non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelB2 extends PluginDataWrapper {
  public GraphQLDataModelB2(GraphQLData graphQLData) {
    ArgumentChecks.checkNotNull(graphQLData);
    super(graphQLData);
  }
}
