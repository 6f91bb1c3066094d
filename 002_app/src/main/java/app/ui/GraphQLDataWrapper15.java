/*
 * Wraps GraphQL data in a PluginDataWrapper and rejects null once the superclass constructor has
 * run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper15 extends PluginDataWrapper {

  public GraphQLDataWrapper15(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }
}
