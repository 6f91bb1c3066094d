/*
 * A ModelBase4 built from a component context and a tree node, adding nothing else.
 */
package app.ui;

public final class SessionFactory3 extends ModelBase4 {
    public SessionFactory3(Context2 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
