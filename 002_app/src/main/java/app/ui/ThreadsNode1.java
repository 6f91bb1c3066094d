/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNode1 extends ModelBase {
    public ThreadsNode1(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
