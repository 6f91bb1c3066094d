/*
 * Passes its context and tree node unchanged to the ModelBase4 constructor and adds nothing.
 */
package app.ui;

public final class ContextBoundHelper extends ModelBase4 {
    public ContextBoundHelper(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
