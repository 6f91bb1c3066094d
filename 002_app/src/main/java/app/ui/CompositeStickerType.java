/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 5 and type name COMPOSITE.
 */
package app.ui;

public final class CompositeStickerType extends StickerType3 {
    public static final CompositeStickerType INSTANCE = new CompositeStickerType();

    public CompositeStickerType() {
        super(5, "COMPOSITE");
    }
}
