/*
 * Wraps GraphQLData as a PluginDataWrapper; the data is null-checked before the superclass sees
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperG3
extends PluginDataWrapper {
    public GraphQLDataWrapperG3(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
