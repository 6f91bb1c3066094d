/*
 * GraphQL model that returns a required child tree as a new EffectModel on every getRecord call;
 * its constructor rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class RecordNodeB extends GraphQLModelBase implements GraphQLModelInterface {
    public RecordNodeB(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final EffectModel getRecord() {
        GraphQLData graphQLData = this.innerData.getRequiredTree(285240113);
        return new EffectModel(graphQLData);
    }
}
