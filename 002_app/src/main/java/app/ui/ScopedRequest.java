/*
 * ModelBase4 subclass that only forwards context and node to its superclass.
 */
package app.ui;

public final class ScopedRequest extends ModelBase4 {
    public ScopedRequest(ComponentContext c, TreeNode4 n) {
        super(c, n);
    }
}
