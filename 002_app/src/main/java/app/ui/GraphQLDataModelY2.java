/*
 * Final PluginDataWrapper that checks its GraphQLData argument with NullChecks before wrapping it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelY2 extends PluginDataWrapper {
    public GraphQLDataModelY2(GraphQLData data) {
        NullChecks.checkParameterNotNull(data);
        super(data);
    }
}
