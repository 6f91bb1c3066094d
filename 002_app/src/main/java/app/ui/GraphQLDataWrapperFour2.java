/*
 * Wraps GraphQLData in a PluginDataWrapper, then passes it to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperFour2 extends PluginDataWrapper {
  public GraphQLDataWrapperFour2(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.requireNonNull(graphQLData);
  }
}
