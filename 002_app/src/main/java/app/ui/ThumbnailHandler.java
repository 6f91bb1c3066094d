/*
 * Component model built from a context and a tree node, exposing one shared Factory8 instance.
 */
package app.ui;

public final class ThumbnailHandler extends ModelBase4 {
    public static final Factory8 INSTANCE = new Factory8(0);

    public ThumbnailHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
