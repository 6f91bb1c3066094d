/*
 * Adds nothing to ModelBase4; the constructor only forwards context and node.
 */
package app.ui;

public final class RecordWrapperC extends ModelBase4 {
    public RecordWrapperC(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
