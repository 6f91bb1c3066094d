/*
 * Final ModelBase4 subtype that passes its component context and tree node straight to the
 * superclass.
 */
package app.ui;

public final class BoundSessionTask extends ModelBase4 {
    public BoundSessionTask(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
