/*
 * getPrimaryItem reads one nested record by key through ETj_2 and returns it wrapped in a new
 * GraphQLListNode, with no null branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PrimaryItemHolder extends GraphQLModelBase2 implements PrimaryItemGetter {
    public PrimaryItemHolder(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public final GraphQLListSource getPrimaryItem() {
        GraphQLData data = this.innerData.ETj_2(-644729468);
        return new GraphQLListNode(data);
    }
}
