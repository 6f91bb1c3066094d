/*
 * Wraps a GraphQLData record as a PluginDataWrapper marked with PluginMarker, adding no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContactNodeWrapper extends PluginDataWrapper implements PluginMarker {
    public ContactNodeWrapper(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
