/*
 * ModelBase4 subtype built from a component context and node reader.
 */
package app.ui;

public final class ItasConfigQueryA extends ModelBase4{
    public ItasConfigQueryA(ComponentContext3 ctx, TreeNode4 tnReader) {
        super(ctx, tnReader);
    }
}
