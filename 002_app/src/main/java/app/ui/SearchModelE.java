/*
 * Wraps GraphQL data in a PluginDataWrapper after rejecting a null model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchModelE extends PluginDataWrapper {
    public SearchModelE(GraphQLData model) {
        Preconditions.requireNonNull(model);
        super(model);
    }
}
