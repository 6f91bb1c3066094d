/*
 * Wraps non-null GraphQL data in a PluginDataWrapper and adds no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TabSimpleModel extends PluginDataWrapper {
  public TabSimpleModel(GraphQLData wrappedInstance) {
    NullChecks.requireNonNull(wrappedInstance);
    super(wrappedInstance);
  }
}
