/*
 * Wraps GraphQL data in a PluginDataWrapper after rejecting a null model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchModelA extends PluginDataWrapper {
    public SearchModelA(GraphQLData model) {
        Preconditions.requireNonNull(model);
        super(model);
    }
}
