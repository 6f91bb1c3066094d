/*
 * Wraps GraphQLData as a PluginDataWrapper; the null check runs only after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContentModel extends PluginDataWrapper {
    public ContentModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
