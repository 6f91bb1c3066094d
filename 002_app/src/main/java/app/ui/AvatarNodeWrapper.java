/*
 * Wraps a GraphQLData record as a PluginDataWrapper marked with PluginMarker, adding no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AvatarNodeWrapper extends PluginDataWrapper implements PluginMarker {
    public AvatarNodeWrapper(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
