/*
 * Final ModelBase4 subclass whose constructor only forwards its arguments.
 */
package app.ui;

public final class ThinWrapperK extends ModelBase4 {
    public ThinWrapperK(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
