/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNode7 extends ModelBase {
    public ThreadsNode7(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
