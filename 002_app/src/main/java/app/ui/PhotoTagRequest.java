/*
 * Model built from a context and tree root; it adds nothing to ModelBase4.
 */
package app.ui;

public final class PhotoTagRequest extends ModelBase4 {
    public PhotoTagRequest(ComponentContext3 context, TreeNode4 root) {
        super(context, root);
    }
}
