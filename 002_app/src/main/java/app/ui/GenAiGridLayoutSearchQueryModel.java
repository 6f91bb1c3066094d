/*
 * Exposes one optional child tree of the wrapped data, read under the given type name, as a
 * GenAiGridLayoutSearchQueryImpl. It returns null when that field is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiGridLayoutSearchQueryModel extends PluginDataWrapper implements GenAiGridLayoutSearchQueryHolder {
    public GenAiGridLayoutSearchQueryModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final GenAiGridLayoutSearchQuery getGridLayoutMetadataSearchQuery() {
        GraphQLData data = this.innerData.getOptionalTree(-1040975703, "GenAIGridLayoutMetadataSearchQuery");
        if (data != null) {
            return new GenAiGridLayoutSearchQueryImpl(data);
        }
        return null;
    }
}
