/*
 * Shared StickerType3 constant, reached through INSTANCE, with id 7 and type name MUSIC_LINK.
 */
package app.ui;

public final class MusicLinkStickerType extends StickerType3 {
    public static final MusicLinkStickerType INSTANCE = new MusicLinkStickerType();

    public MusicLinkStickerType() {
        super(7, "MUSIC_LINK");
    }
}
