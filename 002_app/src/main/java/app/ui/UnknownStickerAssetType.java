/*
 * Shared StickerAssetType constant whose constructor assigns id 0, below STATIC's 1 and ANIMATED's
 * 2, and typeName UNKNOWN_STICKER_ASSET_TYPE, then a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownStickerAssetType extends StickerAssetType {
    public static final UnknownStickerAssetType INSTANCE = new UnknownStickerAssetType();

    public UnknownStickerAssetType() {
        id = 0;
        typeName = "UNKNOWN_STICKER_ASSET_TYPE";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
