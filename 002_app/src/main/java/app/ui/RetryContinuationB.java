/*
 * Model type that only forwards its context and node to ModelBase4.
 */
package app.ui;

public final class RetryContinuationB extends ModelBase4 {
    public RetryContinuationB(ComponentContext3 comp, TreeNode4 node) {
        super(comp, node);
    }
}
