/*
 * Passes a null-checked GraphQLData node up to PluginDataWrapper and adds nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LocationModel3 extends PluginDataWrapper {
    public LocationModel3(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
