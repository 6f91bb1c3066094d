/*
 * A feed source that simply passes its node context and tree node up.
 */
package app.ui;

public final class ImageLoadingPresenter extends AbstractFeedSource {
    public ImageLoadingPresenter(NodeContext nodeContext, TreeNode treeNode) {
        super(nodeContext, treeNode);
    }
}
