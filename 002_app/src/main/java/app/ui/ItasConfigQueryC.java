/*
 * ModelBase4 subtype whose constructor only forwards context and reader.
 */
package app.ui;

public final class ItasConfigQueryC extends ModelBase4{
    public ItasConfigQueryC(ComponentContext3 ctx, TreeNode4 tnReader) {
        super(ctx, tnReader);
    }
}
