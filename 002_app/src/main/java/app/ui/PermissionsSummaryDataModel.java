/*
 * Typed wrapper for summary data, passing GraphQL data straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PermissionsSummaryDataModel extends PluginDataWrapper {
    public PermissionsSummaryDataModel(GraphQLData data) {
        super(data);
    }
}
