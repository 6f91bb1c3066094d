/*
 * Model type adding nothing to ModelBase4 beyond its two-argument constructor.
 */
package app.ui;

public final class RetryContinuation2 extends ModelBase4 {
    public RetryContinuation2(ComponentContext3 comp, TreeNode4 node) {
        super(comp, node);
    }
}
