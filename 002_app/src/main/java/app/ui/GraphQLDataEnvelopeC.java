/*
 * Same as the B envelope: GraphQL data is passed to PluginDataWrapper, then checked with
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataEnvelopeC extends PluginDataWrapper {
    public GraphQLDataEnvelopeC(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
