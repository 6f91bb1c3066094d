/*
 * Final ModelBase4 subclass that passes its context and tree node straight to the superclass.
 */
package app.ui;

public final class DelegatingBaseImpl extends ModelBase4 {

    public DelegatingBaseImpl(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
