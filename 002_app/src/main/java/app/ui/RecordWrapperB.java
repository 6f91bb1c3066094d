/*
 * Adds nothing to ModelBase4; the constructor only forwards context and node.
 */
package app.ui;

public final class RecordWrapperB extends ModelBase4 {
    public RecordWrapperB(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
