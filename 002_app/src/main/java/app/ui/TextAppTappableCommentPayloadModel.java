/*
 * Wraps GraphQL data for a tappable comment payload, rejecting null data before the superclass
 * gets it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextAppTappableCommentPayloadModel extends PluginDataWrapper {
    public TextAppTappableCommentPayloadModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
