/*
 * Thin PluginDataWrapper around a GraphQLData record that is null-checked before wrapping.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLRecordView extends PluginDataWrapper {
    public GraphQLRecordView(GraphQLData data) {
        Checks.checkNotNull(data);
        super(data);
    }

}
