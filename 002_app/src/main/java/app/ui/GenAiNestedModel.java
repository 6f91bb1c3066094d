/*
 * Exposes one required child tree of the wrapped GraphQL data and wraps it in a new
 * GraphQLModelWrapper13 on each call, so callers get a fresh wrapper every time.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiNestedModel extends PluginDataWrapper implements NestedModelHolder {
    public GenAiNestedModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final GraphQLModelInterface getNestedModel() {
        return new GraphQLModelWrapper13(this.innerData.getRequiredTree(-2131882400));
    }
}
