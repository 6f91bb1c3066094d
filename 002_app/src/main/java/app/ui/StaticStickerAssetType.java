/*
 * Shared StickerAssetType constant whose constructor assigns inherited id 1 and typeName STATIC,
 * then writes a shared volatile field after them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StaticStickerAssetType extends StickerAssetType {
    public static final StaticStickerAssetType INSTANCE = new StaticStickerAssetType();

    public StaticStickerAssetType() {
        id = 1;
        typeName = "STATIC";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
