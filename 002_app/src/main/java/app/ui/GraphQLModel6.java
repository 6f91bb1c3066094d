/*
 * Wraps GraphQLData as a PluginDataWrapper, routing it through Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModel6 extends PluginDataWrapper {
    public GraphQLModel6(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
