/*
 * Final PluginDataWrapper that checks its GraphQLData argument with NullChecks before wrapping it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelK4 extends PluginDataWrapper {
    public GraphQLDataModelK4(GraphQLData data) {
        NullChecks.checkParameterNotNull(data);
        super(data);
    }
}
