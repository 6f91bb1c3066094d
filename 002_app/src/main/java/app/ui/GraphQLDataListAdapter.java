/*
 * Wraps GraphQLData as PluginDataWrapper data and rejects a null argument before the superclass
 * sees it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataListAdapter extends PluginDataWrapper {

    public GraphQLDataListAdapter(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
