/*
 * Wraps GraphQLData as a PluginDataWrapper, rejecting a null argument first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HighlightNodeModel extends PluginDataWrapper {
    public HighlightNodeModel(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
