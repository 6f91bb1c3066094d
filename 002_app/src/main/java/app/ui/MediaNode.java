/*
 * GraphQL model node for NewMessagePayloadIntf. getCaptionNode builds a CaptionNode from the
 * nested tree under key 954925063 and stores it in the data object's model cache, keyed by this
 * class. The image URI and description come from shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaNode extends GraphQLModelBase2 implements NewMessagePayloadIntf {
    public MediaNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final CaptionInfo getCaptionNode() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // A non-null cache entry means the child was already resolved, so it is not rebuilt.
        Object treeNode = graphQLData.getCachedModel(954925063, cls);
        CaptionNode node = null;
        if (treeNode != null) {
            // A cached sentinel marks a field that is known to be absent
            if (treeNode == NullSentinel.INSTANCE) {
                treeNode = null;
            }
        } else {
            // On first access the child is wrapped, or left null if the tree lacks it. The result
            // is stored so later calls reach the cached branch.
            GraphQLData data = graphQLData.getTree(954925063);
            if (data != null) {
                node = new CaptionNode(data);
            }
            treeNode = node;
            graphQLData.putCachedModel(cls, node, 954925063);
        }
        return (CaptionNode) treeNode;
    }

    @Override
    public final String getImageUri() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getDescription() {
        return CanvasDrawUtils2.getLabelString(this);
    }

}
