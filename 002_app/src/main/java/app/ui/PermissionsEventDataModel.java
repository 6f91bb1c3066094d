/*
 * Typed wrapper for event data, passing GraphQL data straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PermissionsEventDataModel extends PluginDataWrapper {
    public PermissionsEventDataModel(GraphQLData data) {
        super(data);
    }
}
