/*
 * Plugin data wrapper over GraphQL data. The one-argument constructor also passes the data to
 * Preconditions.checkIndex, and the int overload skips that call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapper4 extends PluginDataWrapper {
    public DataWrapper4(GraphQLData data) {
        super(data);
        Preconditions.checkIndex(data, 0);
    }

    public DataWrapper4(GraphQLData data, int i) {
        super(data);
    }
}
