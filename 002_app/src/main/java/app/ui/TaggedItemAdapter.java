/*
 * Model adapter that hands its source and tree node straight to the base model.
 */
package app.ui;

public final class TaggedItemAdapter extends ModelBase4 {
    public TaggedItemAdapter(ModelSource source, TreeNode4 treeNode) {
        super(source, treeNode);
    }
}
