/*
 * Final PluginDataWrapper that checks its GraphQLData argument with NullChecks before wrapping it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelE5 extends PluginDataWrapper {
    public GraphQLDataModelE5(GraphQLData data) {
        NullChecks.checkParameterNotNull(data);
        super(data);
    }
}
