/*
 * Wraps non-null GraphQL data as a model whose description is the title string that a shared
 * helper computes for this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDescribedModelImpl extends PluginDataWrapper implements DescribedModel
{
    public GraphQLDescribedModelImpl(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
    
    @Override
    public final String getDescription() {
        return CanvasDrawUtils2.getTitleString(this);
    }
}
