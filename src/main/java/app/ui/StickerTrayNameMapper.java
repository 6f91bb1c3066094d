/*
 * Maps an integer tray type code from 1 to 14 to its tray name string.
 */
package app.ui;

public abstract class StickerTrayNameMapper {
    public static String getTrayName(Integer type) {
        // Unboxing means a null type throws NullPointerException. Any code outside 1 to 14, such
        // as 0 or 15, gets the default "attribution_upsell", not "unknown", which belongs to code
        // 14.
        switch (type.intValue()) {
            case 1: return "attribution_list";
            case 2: return "photo_post";
            case 3: return "video_post";
            case 4: return "reels_viewer";
            case 5: return "reels_sticker_tray";
            case 6: return "stories_sticker_tray";
            case 7: return "direct_sticker_tray";
            case 8: return "direct_sticker_factory_mustache_text";
            case 9: return "direct_message_custom_sticker_bottom_sheet";
            case 10: return "direct_sticker_pack";
            case 11: return "asset_hub_create_btn";
            case 12: return "thread_item_long_press";
            case 13: return "premium_reactions";
            case 14: return "unknown";
            default: return "attribution_upsell";
        }
    }
}
