/*
 * Wraps GraphQL data and exposes one required subtree as a Submodel, building a new
 * SubmodelWrapper on every getSubmodel call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWithSubmodel extends PluginDataWrapper implements SubmodelHolder {
    public GraphQLModelWithSubmodel(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public Submodel getSubmodel() {
        GraphQLData data = this.innerData.getRequiredTree(-608347683);
        return new SubmodelWrapper(data);
    }
}
