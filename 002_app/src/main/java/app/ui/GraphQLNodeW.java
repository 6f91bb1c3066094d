/*
 * GraphQL model that returns a required child tree as a new EffectAssetModel on every
 * getEffectAsset call; its constructor rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeW extends GraphQLModelBase implements GraphQLModelInterface {
    public GraphQLNodeW(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final EffectAssetModel getEffectAsset() {
        GraphQLData graphQLData = this.innerData.getRequiredTree(-10499851);
        return new EffectAssetModel(graphQLData);
    }
}
