/*
 * Translates a sticker entry point into the sticker source reported for it, by ordinal; a null
 * entry point gives null.
 */
package app.ui;

public abstract class StickerSourceMapper {

    public static final StickerSource toStickerSource(StickerEntryPoint stickerEntryPoint) {
        if (stickerEntryPoint == null) {
            return null;
        }

        // Switching on ordinal ties this mapping to the declaration order of StickerEntryPoint, so
        // reordering its constants silently changes results. For example, ordinal 0 gives
        // DIRECT_COMPOSER_STICKER_BUTTON and ordinal 7 gives UNKNOWN.
        StickerSource stickerSource;
        switch (stickerEntryPoint.ordinal()) {
            case 0:
                stickerSource = StickerSource.DIRECT_COMPOSER_STICKER_BUTTON;
                break;
            // Several entry points have no dedicated source and all report UNKNOWN.
            case 1:
            case 7:
            case 23:
            case 24:
            case 27:
            case 28:
            case 29:
                stickerSource = StickerSource.UNKNOWN;
                break;
            case 2:
                stickerSource = StickerSource.DIRECT_COMPOSER_STICKER_SHORTCUT;
                break;
            case 3:
                stickerSource = StickerSource.DIRECT_CREATOR_SEARCH;
                break;
            case 4:
                stickerSource = StickerSource.DIRECT_SAVED_STICKER;
                break;
            case 5:
                stickerSource = StickerSource.NOTES_QUICK_REPLY_STICKER_BUTTON;
                break;
            case 6:
                stickerSource = StickerSource.NOTES_CREATION_GIF_BUTTON;
                break;
            case 8:
                stickerSource = StickerSource.STORY_VIEWER_GIF_BUTTON;
                break;
            case 9:
                stickerSource = StickerSource.STORY_VIEWER_STICKER_BUTTON;
                break;
            case 10:
                stickerSource = StickerSource.CANVAS_GIF_TOOL;
                break;
            case 11:
                stickerSource = StickerSource.COMMENT_COMPOSER;
                break;
            case 12:
                stickerSource = StickerSource.COMMENT_CREATOR_SEARCH;
                break;
            case 13:
                stickerSource = StickerSource.UPSELL_TRAY;
                break;
            case 14:
                stickerSource = StickerSource.AVATAR_STICKER_TAP;
                break;
            case 15:
                stickerSource = StickerSource.REELS_GREEN_SCREEN;
                break;
            case 16:
                stickerSource = StickerSource.REELS_STACKED_TIMELINE;
                break;
            case 17:
                stickerSource = StickerSource.WALL_COMPOSER;
                break;
            case 18:
                stickerSource = StickerSource.REOPEN_AI_STICKER_TRAY;
                break;
            case 19:
                stickerSource = StickerSource.AI_STICKER_NUX;
                break;
            // Ordinals 20 and 21 both report MESSAGE_LONG_PRESS_ADD_STICKER, so the two entry
            // points cannot be told apart in the result.
            case 20:
                stickerSource = StickerSource.MESSAGE_LONG_PRESS_ADD_STICKER;
                break;
            case 21:
                stickerSource = StickerSource.MESSAGE_LONG_PRESS_ADD_STICKER;
                break;
            case 22:
                stickerSource = StickerSource.DIRECT_OVERREACT_BUTTON;
                break;
            case 25:
                stickerSource = StickerSource.MESSAGE_LONG_PRESS_VIEW_STICKER_PACK;
                break;
            case 26:
                stickerSource = StickerSource.DIRECT_COMPOSER_MUSIC_BUTTON;
                break;
            // Ordinals beyond 29 throw, so any added entry point needs its own case here.
            default:
                throw CollectionUtils4.newUnexpectedValueException();
        }
        return stickerSource;
    }

}
