/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNodeB extends ModelBase {
    public ThreadsNodeB(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
