/*
 * Wraps GraphQLData in PluginDataWrapper after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModel7 extends PluginDataWrapper {

    public GraphQLModel7(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
