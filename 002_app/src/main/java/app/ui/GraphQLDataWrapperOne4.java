/*
 * Wraps GraphQLData in a PluginDataWrapper and checks it with Preconditions.requireNonNull
 * afterwards.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperOne4 extends PluginDataWrapper {
  public GraphQLDataWrapperOne4(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.requireNonNull(graphQLData);
  }
}
