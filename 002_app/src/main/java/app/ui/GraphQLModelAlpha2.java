/*
 * Wraps a required, non-null GraphQLData record as a summary model whose toSummary result is built
 * by ContentNodeModel.fromParent from this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAlpha2 extends GraphQLModelBase2 implements SummaryModel {
    public GraphQLModelAlpha2(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final LinkTarget toSummary() {
        return ContentNodeModel.fromParent(this);
    }
}
