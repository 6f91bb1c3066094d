/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 2 and type name DOODLE.
 */
package app.ui;

public final class DoodleStickerType extends StickerType3 {
    public static final DoodleStickerType INSTANCE = new DoodleStickerType();

    public DoodleStickerType() {
        super(2, "DOODLE");
    }
}
