/*
 * Final StickerType3 subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class StickerTypeVariant extends StickerType3 {
    public StickerTypeVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
