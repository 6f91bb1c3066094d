/*
 * A thin ModelBase subclass that adds nothing beyond passing its context and tree node.
 */
package app.ui;

public final class ThreadsNode0 extends ModelBase {
    public ThreadsNode0(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
