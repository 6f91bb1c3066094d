/*
 * Model type that only forwards its context and tree node to ModelBase4.
 */
package app.ui;

public final class BindingAdapter extends ModelBase4 {
    public BindingAdapter(ModelContext modelContext, TreeNode4 treeNode4) {
        super(modelContext, treeNode4);
    }
}
