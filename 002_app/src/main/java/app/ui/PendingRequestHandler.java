/*
 * Component model built from a context and a tree node, exposing one shared Factory1 instance.
 */
package app.ui;

public final class PendingRequestHandler extends ModelBase4 {
    public static final Factory1 INSTANCE = new Factory1(0);

    public PendingRequestHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
