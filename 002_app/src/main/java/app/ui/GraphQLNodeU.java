/*
 * GraphQL model that exposes one required child tree, wrapped in a new EffectAssetModel on every
 * getSubNode call; its constructor rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeU extends GraphQLModelBase implements GraphQLModelInterface {
    public GraphQLNodeU(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final EffectAssetModel getSubNode() {
        GraphQLData graphQLData = this.innerData.getRequiredTree(-10499851);
        return new EffectAssetModel(graphQLData);
    }
}
