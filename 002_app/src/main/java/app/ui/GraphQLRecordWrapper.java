/*
 * PluginDataWrapper over a GraphQLData record, passed through Checks.checkNotNull before the
 * superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLRecordWrapper extends PluginDataWrapper {
    public GraphQLRecordWrapper(GraphQLData data) {
        Checks.checkNotNull(data);
        super(data);
    }

}
