/*
 * Hands GraphQLData to GraphQLModelBase2, then checks it with MetaHelper2.checkNotNull once the
 * base constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelAlpha extends GraphQLModelBase2 {
    public GraphQlModelAlpha(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
