/*
 * Model type whose constructor passes its context and node to ModelBase4.
 */
package app.ui;

public final class RetryContinuationC extends ModelBase4 {
    public RetryContinuationC(ComponentContext3 comp, TreeNode4 node) {
        super(comp, node);
    }
}
