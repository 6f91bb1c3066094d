/*
 * Adapts GraphQL data into a ModelNodeSource: the constructor rejects null input, and getModelNode
 * wraps the model data read under a fixed key in a new SectionModel2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

final class GraphQlModelNodeAdapter extends PluginDataWrapper implements ModelNodeSource {
    public GraphQlModelNodeAdapter(GraphQLData graphQLData) {
        super(NullChecks.requireNotNull(graphQLData));
    }

    @Override
    public final ModelNode getModelNode() {
        GraphQLData modelData = this.innerData.getModelData(-1153166981);
        return new SectionModel2(modelData);
    }
}
