/*
 * Final ModelBase4 subclass that only forwards both constructor arguments.
 */
package app.ui;

public final class ThinWrapperB extends ModelBase4 {
    public ThinWrapperB(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
