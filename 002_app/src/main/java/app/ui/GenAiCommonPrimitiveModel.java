/*
 * Wraps a non-null GraphQL data tree and turns itself into the common model through
 * GenAIPrimitiveUnion.wrap, the same route GenAiPrimitivesModel takes.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiCommonPrimitiveModel extends PluginDataWrapper implements CommonPrimitiveHolder {
    public GenAiCommonPrimitiveModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ComponentRegistry2 toCommonModel() {
        return GenAIPrimitiveUnion.wrap(this);
    }
}
