/*
 * Same as the B and C envelopes: GraphQL data is passed to PluginDataWrapper, then non-null
 * checked.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataEnvelopeD extends PluginDataWrapper {
    public GraphQLDataEnvelopeD(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
