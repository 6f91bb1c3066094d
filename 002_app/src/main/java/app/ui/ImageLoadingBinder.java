/*
 * A model that only hands its node context and tree node to ModelBase.
 */
package app.ui;

public final class ImageLoadingBinder extends ModelBase {
    public ImageLoadingBinder(NodeContext nodeContext, TreeNode treeNode) {
        super(nodeContext, treeNode);
    }
}
