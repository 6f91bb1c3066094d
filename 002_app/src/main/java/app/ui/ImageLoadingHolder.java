/*
 * A model that just passes its node context and tree node upward.
 */
package app.ui;

public final class ImageLoadingHolder extends ModelBase {
    public ImageLoadingHolder(NodeContext nodeContext, TreeNode treeNode) {
        super(nodeContext, treeNode);
    }
}
