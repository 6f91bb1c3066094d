/*
 * Tree node tying a NodeSource and a NodeLayout to a depth and an expanded flag. Parent is the
 * only field that can be reassigned after construction.
 */
package app.ui;

public final class TreeNode {
    public final NodeSource source;
    public TreeNode parent;
    public final NodeLayout layout;
    public final int depth;
    public final boolean expanded;

    public TreeNode(NodeSource source, TreeNode parent, NodeLayout layout, int depth, boolean expanded) {
        super();
        this.source = source;
        this.layout = layout;
        this.depth = depth;
        this.expanded = expanded;
        this.parent = parent;
    }
}
