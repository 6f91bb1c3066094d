/*
 * A feed source that only forwards its node context and tree node.
 */
package app.ui;

public final class ImageLoadingAdapter extends AbstractFeedSource {
    public ImageLoadingAdapter(NodeContext nodeContext, TreeNode treeNode) {
        super(nodeContext, treeNode);
    }
}
