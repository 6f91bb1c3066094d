/*
 * Presents a GraphQLData list entry as an ImageSource. Its image is the entry itself wrapped by
 * VideoMetadataImpl, not a child node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemWrapper3 extends GraphQLModelBase2 implements ImageSource {
    public ItemWrapper3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final AssetLink getImage() {
        return VideoMetadataImpl.wrap(this.innerData);
    }
}
