/*
 * ModelBase4 subtype built from a component context and node reader.
 */
package app.ui;

public final class ItasConfigQueryE extends ModelBase4{
    public ItasConfigQueryE(ComponentContext3 ctx, TreeNode4 tnReader) {
        super(ctx, tnReader);
    }
}
