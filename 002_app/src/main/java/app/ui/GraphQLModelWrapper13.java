/*
 * Wraps GraphQL data as a GraphQLModelInterface: the label is read from the wrapped data by a
 * numeric field key, and CanvasDrawUtils2.getIdString supplies the summary.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper13 extends PluginDataWrapper implements GraphQLModelInterface {
    @Override
    public final String getLabel() {
        return this.innerData.getStringValue(-1724546052);
    }

    @Override
    public final String getSummary() {
        return CanvasDrawUtils2.getIdString(this);
    }

    public GraphQLModelWrapper13(GraphQLData graphQLData) {
        super(graphQLData);
        RuntimeChecks.requireNonNull(graphQLData);
    }
}
