/*
 * Wraps non-null GraphQL data. Each getNestedModel call builds a new MediaMetadataModel around the
 * nested data under one fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapperZ extends GraphQLModelBase2 implements PanelSourceContainer {
    public NestedDataWrapperZ(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final PanelSource getNestedModel() {
        return new MediaMetadataModel(this.innerData.getNestedData(1214867458));
    }
}
