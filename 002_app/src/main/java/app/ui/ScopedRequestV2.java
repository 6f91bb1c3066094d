/*
 * ModelBase4 subclass whose only constructor forwards context and node upward.
 */
package app.ui;

public final class ScopedRequestV2 extends ModelBase4 {
    public ScopedRequestV2(ComponentContext c, TreeNode4 n) {
        super(c, n);
    }
}
