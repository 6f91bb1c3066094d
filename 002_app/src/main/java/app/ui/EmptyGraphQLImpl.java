/*
 * Wraps a non-null GraphQL data record and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyGraphQLImpl extends PluginDataWrapper {

  public EmptyGraphQLImpl(GraphQLData data) {
    super(Preconditions.requireNonNull(data));
  }
}
