/*
 * Adds nothing to ModelBase4 beyond forwarding both constructor arguments.
 */
package app.ui;

public final class ThinWrapperF extends ModelBase4 {
    public ThinWrapperF(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
