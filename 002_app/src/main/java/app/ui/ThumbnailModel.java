/*
 * Wraps GraphQLData as a PluginMarker model; null data fails requireNonNull once super has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThumbnailModel extends PluginDataWrapper implements PluginMarker {
    public ThumbnailModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
