/*
 * Adds no behavior; its constructor passes both arguments to ModelBase4.
 */
package app.ui;

public final class ThinWrapperD extends ModelBase4 {
    public ThinWrapperD(ComponentContext3 cc, TreeNode4 model) {
        super(cc, model);
    }
}
