/*
 * Wraps a GraphQLData record as a plain PluginDataWrapper with no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LocationNodeWrapper extends PluginDataWrapper {
    public LocationNodeWrapper(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
