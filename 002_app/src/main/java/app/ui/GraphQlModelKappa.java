/*
 * Hands GraphQLData to GraphQLModelBase2, checking it with MetaHelper2.checkNotNull afterwards.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelKappa extends GraphQLModelBase2 {
    public GraphQlModelKappa(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
