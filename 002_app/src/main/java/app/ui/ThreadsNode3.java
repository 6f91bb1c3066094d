/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNode3 extends ModelBase {
    public ThreadsNode3(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
