/*
 * Wraps GraphQL data in a PluginDataWrapper after rejecting a null model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchModelB extends PluginDataWrapper {
    public SearchModelB(GraphQLData model) {
        Preconditions.requireNonNull(model);
        super(model);
    }
}
