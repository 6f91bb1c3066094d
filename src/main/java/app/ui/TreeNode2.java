/*
 * A tree node that links to its parent and can add children.
 */
package app.ui;

public interface TreeNode2 {
    void addChild(TreeNode2 treeNode);

    TreeNode2 getParent();

    void setParent(TreeNode2 treeNode);
}
