/*
 * Wraps a GraphQL data tree as a ContainerModel, exposing its required nested content tree as
 * search-result info.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContainerWrapper extends PluginDataWrapper implements ContainerModel {
    public ContainerWrapper(GraphQLData inner) {
        super(inner);
        Preconditions.requireNonNull(inner);
    }

    @Override
    public final SearchResultsInfo getContentInfo() {
        // Required read; each call builds a new ContentInfoWrapper around the sub-tree.
        GraphQLData cardData = this.innerData.getRequiredTree(1565858254);
        return new ContentInfoWrapper(cardData);
    }
}
