/*
 * Wraps GraphQLData in a PluginDataWrapper; a null argument is rejected before super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchNodeModel extends PluginDataWrapper {
    public SearchNodeModel(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
