/*
 * Model type that passes its context and tree node straight to ModelBase4 and adds nothing else.
 */
package app.ui;

public final class ItasStoreRequest extends ModelBase4 {
    public ItasStoreRequest(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
