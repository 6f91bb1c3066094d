/*
 * Wraps a GraphQL data tree and exposes one typed subtree as a model. It reads the tree on every
 * call without caching and returns null when the subtree is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ImageAttachmentNode extends PluginDataWrapper {
    public ImageAttachmentNode(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final GraphQLModelWrapper getImageAttachment() {
        GraphQLData data = this.innerData.getTreeOfType(-356746219, "MessageImageAttachment");
        if (data == null) {
            return null;
        }
        return new GraphQLModelWrapper(data);
    }
}
