/*
 * Wraps GraphQL data after checking that it is non-null, before the superclass constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FbGraphQLModelA extends PluginDataWrapper {
    public FbGraphQLModelA(GraphQLData data) {
        Preconditions.checkParameterNotNull(data);
        super(data);
    }
}
