/*
 * ModelBase4 subclass that only forwards its context and tree node.
 */
package app.ui;

public final class LaunchedTask extends ModelBase4 {
    public LaunchedTask(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
