/*
 * Typed wrapper that hands GraphQL data unchanged to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PermissionsDataModel extends PluginDataWrapper {
    public PermissionsDataModel(GraphQLData data) {
        super(data);
    }
}
