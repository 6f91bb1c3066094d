/*
 * Final ModelBase4 subtype with no own behavior; it forwards the context and tree node unchanged.
 */
package app.ui;

public final class ContextualModelD extends ModelBase4 {
    public ContextualModelD(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
