/*
 * Final PluginDataWrapper that checks its GraphQLData argument with NullChecks before wrapping it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA9 extends PluginDataWrapper {
    public GraphQLDataModelA9(GraphQLData data) {
        NullChecks.checkParameterNotNull(data);
        super(data);
    }
}
