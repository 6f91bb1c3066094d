/*
 * Wraps a GraphQLData record as a plain PluginDataWrapper with no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaNodeWrapper extends PluginDataWrapper {
    public MediaNodeWrapper(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
