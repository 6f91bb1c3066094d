/*
 * Component model built from a context and a tree node, exposing one shared Factory2 instance.
 */
package app.ui;

public final class ClipRenderHandler extends ModelBase4 {
    public static final Factory2 INSTANCE = new Factory2(0);

    public ClipRenderHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
