/*
 * Wraps GraphQLData as a PluginMarker model; null data fails requireNonNull once super has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BadgeModel extends PluginDataWrapper implements PluginMarker {
    public BadgeModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
