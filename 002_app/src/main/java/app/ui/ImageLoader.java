/*
 * ModelBase4 subclass with no members of its own beyond a forwarding constructor.
 */
package app.ui;

public final class ImageLoader extends ModelBase4 {
    public ImageLoader(final ComponentContext3 context, final TreeNode4 treeNode) {
        super(context, treeNode);
    }
}
