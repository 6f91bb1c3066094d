/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryCaptionModel extends PluginDataWrapper {
    public StoryCaptionModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
