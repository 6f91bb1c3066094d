/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 1 and type name STATIC.
 */
package app.ui;

public final class StaticStickerType extends StickerType3 {
    public static final StaticStickerType INSTANCE = new StaticStickerType();

    public StaticStickerType() {
        super(1, "STATIC");
    }
}
