/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNodeF extends ModelBase {
    public ThreadsNodeF(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
