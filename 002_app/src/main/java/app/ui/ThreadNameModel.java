/*
 * Wraps non-null GraphQL data as a ThreadNameSource. Name and description are read straight from
 * the data by their field keys. Summary and type name come from the RenderUtils and
 * CanvasDrawUtils2 readers that the other wrappers here also use.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadNameModel extends PluginDataWrapper implements ThreadNameSource {
    public ThreadNameModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getName() {
        return this.innerData.getString(70690926);
    }

    @Override
    public final String getSummary() {
        return RenderUtils.readSummary(this);
    }

    @Override
    public final String getDescription() {
        return this.innerData.getString(166144383);
    }

    @Override
    public final String getTypeName() {
        return CanvasDrawUtils2.readKind(this);
    }
}
