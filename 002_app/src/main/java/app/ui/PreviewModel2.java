/*
 * Wraps GraphQLData as a PluginMarker model; null data fails requireNonNull once super has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PreviewModel2 extends PluginDataWrapper implements PluginMarker {
    public PreviewModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
