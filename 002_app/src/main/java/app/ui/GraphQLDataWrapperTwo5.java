/*
 * Wraps GraphQLData in a PluginDataWrapper and checks it with Preconditions.requireNonNull
 * afterwards.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperTwo5 extends PluginDataWrapper {
  public GraphQLDataWrapperTwo5(GraphQLData graphQLData) {
    super(graphQLData);
    Preconditions.requireNonNull(graphQLData);
  }
}
