/*
 * Passes the given GraphQLData to PluginDataWrapper, then checks that it was not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ClipDataWrapper extends PluginDataWrapper {
    public ClipDataWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
