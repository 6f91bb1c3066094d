/*
 * Final ModelBase4 subclass whose constructor just forwards its arguments.
 */
package app.ui;

public final class ThinWrapperE extends ModelBase4 {
    public ThinWrapperE(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
