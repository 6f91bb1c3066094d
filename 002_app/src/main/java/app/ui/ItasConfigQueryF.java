/*
 * Adds nothing to ModelBase4; both constructor arguments go to it.
 */
package app.ui;

public final class ItasConfigQueryF extends ModelBase4{
    public ItasConfigQueryF(ComponentContext3 ctx, TreeNode4 tnReader) {
        super(ctx, tnReader);
    }
}
