/*
 * Final ModelBase4 subclass that passes its context and node straight through.
 */
package app.ui;

public final class ThinWrapperH extends ModelBase4 {
    public ThinWrapperH(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
