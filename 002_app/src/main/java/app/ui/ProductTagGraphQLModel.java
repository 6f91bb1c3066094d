/*
 * Product tag model over GraphQLData. The data goes to the base class first and is checked after
 * that.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class ProductTagGraphQLModel extends GraphQLModelBase2 {
    @NeverInline
    public ProductTagGraphQLModel(GraphQLData data) {
        super(data);
        Preconditions.checkIndex(data, 0);
    }
}
