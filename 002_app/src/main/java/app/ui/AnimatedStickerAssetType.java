/*
 * Shared StickerAssetType constant whose constructor assigns the inherited id 2 and typeName
 * ANIMATED directly, then writes a shared volatile field after those stores.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AnimatedStickerAssetType extends StickerAssetType {
    public static final AnimatedStickerAssetType INSTANCE = new AnimatedStickerAssetType();

    public AnimatedStickerAssetType() {
        id = 2;
        typeName = "ANIMATED";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
