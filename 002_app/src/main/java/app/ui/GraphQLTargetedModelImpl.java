/*
 * Wraps non-null GraphQL data and returns its target URL, which is the string stored under one
 * integer key and read again on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLTargetedModelImpl extends PluginDataWrapper implements TargetedModel
{
    public GraphQLTargetedModelImpl(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
    
    @Override
    public final String getTargetUrl() {
        return this.innerData.C51(-867509719);
    }
}
