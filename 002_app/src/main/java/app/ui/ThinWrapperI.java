/*
 * Adds no behavior; the constructor forwards both arguments to ModelBase4.
 */
package app.ui;

public final class ThinWrapperI extends ModelBase4 {
    public ThinWrapperI(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
