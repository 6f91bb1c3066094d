/*
 * Wraps a GraphQLData model in PluginDataWrapper and adds no behaviour of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SuggestionDataModel extends PluginDataWrapper {
  public SuggestionDataModel(GraphQLData model) {
    super(model);
  }
}
