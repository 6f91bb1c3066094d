/*
 * Wraps a GraphQLData delegate by handing it to PluginDataWrapper unchanged.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel10 extends PluginDataWrapper {

  public GraphQLDataModel10(GraphQLData delegate) {
    super(delegate);
  }
}
