/*
 * Wraps GraphQLData in a PluginDataWrapper, then passes it to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperThree3 extends PluginDataWrapper {
  public GraphQLDataWrapperThree3(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.requireNonNull(graphQLData);
  }
}
