package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps GraphQL data as a share model node; the data reaches the base constructor before it is
 * null-checked.
 */
public final class ShareGraphQLNode extends GraphQLModelBase {
    public ShareGraphQLNode(GraphQLData dataManager) {
        super(dataManager);
        NullChecks.checkNotNull(dataManager);
    }
}
