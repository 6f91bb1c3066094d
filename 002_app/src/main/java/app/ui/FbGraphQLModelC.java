/*
 * Wraps GraphQL data, passing it through checked so that the non-null check runs inside the
 * argument to the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FbGraphQLModelC extends PluginDataWrapper {
    public FbGraphQLModelC(GraphQLData data) {
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        Preconditions.checkParameterNotNull(data);
        return data;
    }
}
